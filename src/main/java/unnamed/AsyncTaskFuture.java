/*
 * A FutureTask that runs the given callable and, when it finishes, passes the task and its outcome
 * to ModernAsyncTask.b. On normal completion that outcome is the computed value, and on
 * cancellation it is null. A failure inside the callable is rethrown as a RuntimeException.
 */
package unnamed;

import android.support.v4.content.ModernAsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {

	 final ModernAsyncTask task;

	  public AsyncTaskFuture(ModernAsyncTask task, Callable callable)
	  {
	    super(callable);
	    this.task = task;
	  }

	  @Override
	  protected final void done()
	  {
	    try {
	      // done() runs only after the task has completed, so get() does not block here; it
	      // returns the value or throws the stored failure or cancellation.
	      Object result = get();
	      ModernAsyncTask.b(task, result);
	    } catch (InterruptedException e) {
	      
	    } catch (ExecutionException e) {
	      // The ExecutionException wrapper is dropped so that the callable's own exception becomes
	      // the cause.
	      throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
	    }
	    catch (CancellationException e) {
	      ModernAsyncTask.b(task, null);
	    } catch (Throwable t) {
	      throw new RuntimeException("An error occured while executing doInBackground()", t);
	    }
	  }
}
