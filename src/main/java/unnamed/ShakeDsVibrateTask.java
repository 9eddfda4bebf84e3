/*
 * Runnable posted by ShakeDsShakeListener that calls the activity's startVibrato when it runs.
 */
package unnamed;

final class ShakeDsVibrateTask implements Runnable {
   final ShakeDsShakeListener owner;

   ShakeDsVibrateTask(ShakeDsShakeListener owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.activity.startVibrato();
   }
}
