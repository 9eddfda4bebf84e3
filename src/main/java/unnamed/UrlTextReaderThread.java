/*
 * Opens a URL on a background thread and reads the whole body as UTF-8 lines. It then posts code 0
 * to the activity's handler, or code 1 if opening or reading throws; only the code is sent. The
 * stream is closed in finally whether or not the read succeeded.
 */
package unnamed;

import com.landarex.app.restaurant.ReservationViewActivity_x;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlTextReaderThread extends Thread {
    public UrlTextReaderThread(ReservationViewActivity_x activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        InputStream is = null;
        StringBuilder builder = new StringBuilder();
        try {
            URL url = new URL(this.url);
            is = ((HttpURLConnection) url.openConnection()).getInputStream();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, "utf-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line + "/n");
            }
            // Sent only after the last line is read, so a failure part way through the body still
            // reports 1.
            ReservationViewActivity_x.getHandler(activity).sendEmptyMessage(0);//成功
        } catch (Exception e) {
            // Code 1 is the one ImageLoadHandler answers by rebuilding cachedId and fetching
            // again.
            ReservationViewActivity_x.getHandler(activity).sendEmptyMessage(1);//失败
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    final ReservationViewActivity_x activity;
    private final String url;
}
