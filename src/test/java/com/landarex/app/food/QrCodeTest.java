/*
 * Checks ordering by scanned dish codes: a scan result starts the dish selection, repeated scans
 * add servings, and the booking form receives the count and total. Scanner results come from text
 * set beforehand with CaptureActivity.setScanText or ImageScanner.setScanText, so no real camera
 * image is decoded. Each test starts a fresh server. The last test turns typed text into a QR
 * image and reads it back with ZXing to show the image encodes that text.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.jycs.zxing.CaptureActivity;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.qrcode.QrCodeScanActivity;
import com.landarex.app.qrcode.QrCodeSelectFoodActivity;
import com.landarex.app.qrcode.create;
import com.landarex.app.restaurant.ReservationActivity;

import net.sourceforge.zbar.ImageScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** Ordering by scanning the dishes' codes ("…/restaurant id/dish id"), then booking with them. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

	@Before
	public void setUp() {
		StandInServer.start();
	}

	@Test
	public void scannedDishesAreCountedAndBookedWith() {
		// The capture screen returns this text as its scan and starts the dish selection with it.
		CaptureActivity.setScanText("http://menu.example/qr/1/2");
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		Intent scanned = Screens.next(capture);
		ActivityController<QrCodeSelectFoodActivity> controller = Robolectric.buildActivity(QrCodeSelectFoodActivity.class, scanned).setup();
		QrCodeSelectFoodActivity select = controller.get();
		// Waits for the restaurant title and the single dish row the code names.
		Wait.until(() -> "全聚德烤鸭店".equals(Screens.text(select, R.id.m_title)) && Screens.children(select, R.id.foodcontainer).size() == 1);
		assertEquals("￥18.0", QrCodeSelectFoodActivity.getPriceText(select).getText().toString());

		// Delivering the same scan again through newIntent adds a second serving, raising the
		// price from 18.0 to 36.0.
		controller.newIntent(new Intent(scanned));
		assertEquals("￥36.0", QrCodeSelectFoodActivity.getPriceText(select).getText().toString());

		ReservationActivity booking = Screens.open(select, R.id.btnSub, ReservationActivity.class);
		// The booking form receives both servings and the 36.0 total.
		assertEquals("2份  36.0元", Screens.text(booking, R.id.res_food));
		// Order type 1 is what the form holds when opened from this screen with scanned dishes.
		assertEquals(1, ReservationActivity.getOrderType(booking));
	}

	@Test
	public void theCameraScanOpensTheScannedDish() throws Exception {
		ImageScanner.setScanText("http://menu.example/qr/1/2");
		QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
		// previewCallback is private, so it is read through reflection and called directly.
		java.lang.reflect.Field preview = QrCodeScanActivity.class.getDeclaredField("previewCallback");
		preview.setAccessible(true);
		Camera camera = QrCodeScanActivity.getCamera(scan);
		((Camera.PreviewCallback) preview.get(scan)).onPreviewFrame(new byte[16], camera);
		Intent select = Screens.next(scan);
		assertEquals(QrCodeSelectFoodActivity.class.getName(), select.getComponent().getClassName());
		// The scanned text is passed on unchanged as the code extra.
		assertEquals("http://menu.example/qr/1/2", select.getStringExtra("code"));
	}

	@Test
	public void theCameraFocusesAgainWhenTheScreenComesBack() {
		ActivityController<QrCodeScanActivity> controller = Robolectric.buildActivity(QrCodeScanActivity.class).setup();
		// Pause then resume is the screen coming back.
		controller.pause().resume();
		QrCodeScanActivity scan = controller.get();
		// The focus runnable is run by hand, and the camera's shadow must then record an autofocus
		// request.
		QrCodeScanActivity.getFocusRunnable(scan).run();
		assertTrue(shadowOf(QrCodeScanActivity.getCamera(scan)).hasRequestedAutoFocus());
	}

	@Test
	public void bookingWithoutAScannedDishIsRefused() {
		// The code names restaurant 1 with dish 99; the title still loads, but submitting is
		// refused with a toast.
		Intent intent = new Intent().putExtra("code", "http://menu.example/qr/1/99");
		QrCodeSelectFoodActivity select = Robolectric.buildActivity(QrCodeSelectFoodActivity.class, intent).setup().get();
		Wait.until(() -> "全聚德烤鸭店".equals(Screens.text(select, R.id.m_title)));
		select.findViewById(R.id.btnSub).performClick();
		assertEquals("请扫描点菜！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTypedTextBecomesAQrCodeThatReadsBack() throws Exception {
		create screen = Robolectric.buildActivity(create.class).setup().get();
		Screens.click(screen, R.id.button_ewm);
		// A click with nothing typed only gives a toast.
		assertEquals("写字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		Screens.type(screen, R.id.et_name, "全聚德 订座");
		Screens.click(screen, R.id.button_ewm);
		Bitmap image = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_ewm)).getDrawable()).getBitmap();
		// getPixels fills one ARGB int per pixel, row by row, as RGBLuminanceSource expects.
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
		// HybridBinarizer turns the luminance into black and white, and the QR reader must return
		// the typed text with its space.
		assertEquals("全聚德 订座", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
	}
}
