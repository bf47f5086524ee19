/*
 * Wraps a single OkHttpClient and a main-thread Handler behind a lazily built singleton. Each
 * public request method builds a GET, a form POST or a multipart POST and passes it to enqueue,
 * which runs it asynchronously; a 2xx reply has its body read as a string and handed to onSuccess,
 * while a network error, a non-2xx status or a failed read goes to onFail. The image helpers load
 * a URL into an ImageView through Glide, one of them cropping it to a circle first.
 */
package com.belvizo.car.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one HTTP client. Requests run on OkHttp's threads; both callbacks are delivered on the
 * main thread, so callers may touch views there.
 */
public class HttpManager {
    /**
     * Built on the first getInstance call and then reused, so all requests share one client and
     * its connection pool.
     */
    private static HttpManager httpManager = null;
    /**
     * Every file part goes out with this generic type, whatever the file's extension.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    private OkHttpClient okHttpClient;
    private Handler handler;

    public interface HttpCallback {
        /**
         * Gets the response body as text.
         */
        void onSuccess(String xdata);

        void onFail(Exception e);
    }

    /**
     * synchronized so two threads arriving first at the same time cannot build two instances.
     */
    public synchronized static HttpManager getInstance() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    private HttpManager() {
        okHttpClient = new OkHttpClient();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Posts the map as form fields. A null value is left out.
     */
    public void doPostObject(String url, Map<String, ?> map, HttpCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                // Example: a map of page=2 and uid=null sends only page, as the text "2" from
                // String.valueOf.
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        enqueue(request, callback);
    }

    public void doGet(String url, HttpCallback callback) {
        Request request = new Request.Builder().url(url).get().build();
        enqueue(request, callback);
    }

    /**
     * Multipart post: a File value is sent as a file part under its key, any other value as a
     * field. A File that is not there (LuckDrawActivity passes new File("") after the first draw)
     * and a null value are left out.
     */
    public void doPostPhoto(String url, Map<String, ?> map, HttpCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addParts(builder, map);
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        enqueue(request, callback);
    }

    /**
     * Same form as doPostPhoto.
     */
    public void doActionPostPhoto(String url, Map<String, ?> map, HttpCallback callback) {
        doPostPhoto(url, map, callback);
    }

    /**
     * Multipart post of the map's fields and of every path in paths as a file part named "file".
     */
    public void doPostmapPhoto(String url, Map<String, ?> map, List<String> paths, HttpCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addParts(builder, map);
        if (paths != null) {
            for (String path : paths) {
                File file = new File(path);
                // Every path is sent under the same part name "file", with the file's own name as
                // filename; the file is read when the body is written.
                builder.addFormDataPart("file", file.getName(), RequestBody.create(FILE_TYPE, file));
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        enqueue(request, callback);
    }

    private void addParts(MultipartBody.Builder builder, Map<String, ?> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // isFile is false for a missing path and for a directory, so new File("") adds no
                // part at all.
                if (file.isFile()) {
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(FILE_TYPE, file));
                }
            } else if (value != null) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
    }

    private void enqueue(Request request, final HttpCallback callback) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status such as 404 becomes onFail with an IOException reading
                    // "HTTP 404"; the body is not read.
                    if (!response.isSuccessful()) {
                        fail(callback, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // The whole body is read here on OkHttp's thread, so only the finished string
                    // crosses to the main thread.
                    final String xdata = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(xdata);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, e);
                } finally {
                    // Runs on every path, the early return included, so the connection is
                    // released.
                    response.close();
                }
            }
        });
    }

    private void fail(final HttpCallback callback, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(e);
            }
        });
    }

    public void image(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, so it stops when the
        // screen is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    public void circleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * Crops the loaded bitmap to the largest centred circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 400x300 bitmap gives size 300, x 50 and y 0, keeping its middle 300x300
            // square.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            // The pool hands back a reusable bitmap when it has one of this size; null means none,
            // so a new one is made.
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // size 300 gives radius 150 centred at (150, 150), so the circle touches all four
            // sides of the square.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key for transformed images, so it must stay unique
            // among transformations.
            return "CircleTransform";
        }
    }
}
