/*
 * Shrinks a picture in two steps and saves it as JPEG. First it reads only the size and picks a
 * power-of-two sample for a cheap decode. It then scales the result exactly to fit within maxWidth
 * by maxHeight. The setters return this, so settings can be chained before compressToFile. By
 * default the output goes to an images folder under the cache directory.
 */
package com.renrivia.chegongfang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture down to fit a maximum size and writes it as JPEG into a destination folder,
 * under the source file's name.
 */
public class CompressorUitl {

    /**
     * Zero or a negative value in either bound turns off both the sampling and the exact scaling.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private String destinationDirectoryPath;

    public CompressorUitl(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public CompressorUitl setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public CompressorUitl setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public CompressorUitl setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public CompressorUitl setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills in outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sample = 1;
        // The sample doubles while halving again would still reach a bound. For 4032x3024 with
        // 612x816, 2016 and then 1008 are still at least 612, so the sample becomes 4. At 8, 504
        // and 378 are both under the bounds, so the loop stops at 4. An unreadable file leaves the
        // sample at 1, and the next decode returns null.
        while (maxWidth > 0 && maxHeight > 0 && (width / (sample * 2) >= maxWidth || height / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            // The smaller ratio keeps the aspect. A sampled 1008x756 gets min(0.607, 1.079) and
            // becomes 612x459. Each side is at least 1.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap, which must not be recycled before it
            // is written.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The output keeps the source file's name even though the content is JPEG. A second source
        // with the same name overwrites the first output.
        File out = new File(dir, imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            // The bitmap is freed whether or not the write succeeds.
            bitmap.recycle();
        }
        return out;
    }
}
