// Stand-in for Luban, the image compressor (not served by the registries).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses each loaded image on a worker thread: decoded at a power-of-two scale that keeps the
 * longer side at most 1280 px, written as a quality-60 JPEG in the app's cache. The listener hears
 * onStart once, then onSuccess with the new file or onError for each image, on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    /** Numbers each output file, so launches running at once never write the same one. */
    private static final AtomicInteger NEXT = new AtomicInteger();

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final File dir = new File(context.getCacheDir(), "luban");
        final List<String> todo = new ArrayList<>(paths);
        if (listener != null) {
            listener.onStart();
        }
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < todo.size(); i++) {
                    final Object result = compress(todo.get(i), new File(dir, System.currentTimeMillis() + "_" + NEXT.getAndIncrement() + ".jpg"));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            if (result instanceof File) {
                                listener.onSuccess((File) result);
                            } else {
                                listener.onError((Throwable) result);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /** Returns the written file, or the Throwable that stopped it. */
    private static Object compress(String path, File out) {
        if (path == null || !new File(path).isFile()) {
            return new IOException("no image at " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new IOException("cannot decode image " + path);
        }
        out.getParentFile().mkdirs();
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out;
        } catch (IOException e) {
            return e;
        } finally {
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
