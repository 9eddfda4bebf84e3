/*
 * Downloads one image on a background thread and decodes it into a Bitmap. The Bitmap goes to the
 * activity's handler in a Bundle under "MyObject", with code 0, the what value a fresh
 * Message.obtain carries. Any exception, from building the URL to decoding, is printed and
 * reported as code 3 instead. ImageLoadHandler's case 3 answers that code by retrying with the
 * pics address.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import com.landarex.app.restaurant.ReservationViewActivity_x;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BitmapFetchThread extends Thread {
    public BitmapFetchThread(ReservationViewActivity_x activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            //取得连接对象
            URL url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);//超时3秒
            conn.setDoInput(true);
            conn.setUseCaches(false);//取消缓存

            //取得输入流
            InputStream is = conn.getInputStream();

            // If the bytes are not a decodable image, decodeStream returns null and the success
            // message still carries a null bitmap.
            Bitmap bitmap = BitmapFactory.decodeStream(is);//解析为图片
            is.close();
            Message message = Message.obtain();
            Bundle data = new Bundle();
            data.putParcelable("MyObject", bitmap);
            message.setData(data);

            ReservationViewActivity_x.getHandler(activity).sendMessage(message);//更新一次
        } catch (Exception e) {
            e.printStackTrace();
            ReservationViewActivity_x.getHandler(activity).sendEmptyMessage(3);//更新失败
        }
    }

    final ReservationViewActivity_x activity;
    private final String url;
}
