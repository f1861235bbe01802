/*
 * Shows a full-screen camera preview under a title bar and tries to read a QR code from every
 * preview frame. The preview starts once the surface exists and the camera permission is granted,
 * either at once or after the permission prompt; frames then arrive in onPreviewFrame and go to
 * decode. The first hit sets a flag, posts the result on the default EventBus and finishes, and
 * the camera is released when the surface goes away or the activity is destroyed.
 */
package com.example.framwork.zxing.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码页：相机预览帧（NV21）交给 zxing 识别二维码，识别成功后发出 CaptureResult（启动参数 type + 码内容）并关闭。
 * 启动参数 title_bg 为标题栏背景色的资源 id。
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Request code that ties the permission result to the prompt made in surfaceCreated.
     */
    public static final int REQUEST_CAMERA = 1001;

    /**
     * Copied into every CaptureResult so the subscriber can tell which caller started the scan;
     * null when the intent has no type extra.
     */
    public String type;
    public Camera camera;
    public SurfaceView surfaceView;
    public QRCodeReader reader = new QRCodeReader();
    /**
     * Set after the first decoded frame so frames that still arrive before finish takes effect do
     * not post a second result.
     */
    public boolean decoded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        FrameLayout root = new FrameLayout(this);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 30, 0, 30);
        // 0 means the extra is absent, and the title then keeps no background.
        int titleBg = getIntent().getIntExtra("title_bg", 0);
        if (titleBg != 0) {
            title.setBackgroundColor(ContextCompat.getColor(this, titleBg));
        }
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        // Camera work waits for the surface callbacks because the preview needs a created surface.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // A denied or cancelled prompt (empty grantResults) closes the screen.
                finish();
            }
        }
    }

    public void startCamera() {
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none, in which case nothing is previewed.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partly set up camera is released.
            stopCamera();
        }
    }

    public void stopCamera() {
        if (camera != null) {
            // The callback is cleared first so no frame reaches decode during teardown; camera is
            // set to null so the second call (surfaceDestroyed, then onDestroy) does nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Reads the size from the camera for each frame, so the buffer is interpreted with the
        // current preview size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decode(data, size.width, size.height);
    }

    /**
     * 识别一帧 NV21 图像，识别到二维码时发出结果并关闭页面
     */
    public void decode(byte[] data, int width, int height) {
        if (decoded) {
            return;
        }
        try {
            // The NV21 buffer begins with a width×height luminance plane, which this source reads;
            // the crop covers the whole frame (left 0, top 0, full size), e.g. all of a 1280×720
            // preview, with no mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            // decode throws when the frame holds no readable code, so reaching the next line means
            // a hit.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            decoded = true;
            EventBus.getDefault().post(new CaptureResult(type, result.getText()));
            finish();
        } catch (Exception e) {
            // 这一帧没有可识别的二维码
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onDestroy() {
        stopCamera();
        super.onDestroy();
    }

    /**
     * 扫码结果（EventBus 事件）
     */
    public static class CaptureResult {
        public String type;
        public String content;

        public CaptureResult(String type, String content) {
            this.type = type;
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
