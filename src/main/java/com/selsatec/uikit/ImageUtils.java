/*
 * Downsamples images by their longer side against a maximum width and rewrites them as JPEG in the
 * cache directory. The stream overload first copies its input to a timestamped file from
 * getTempFile under files/temp, then runs the file overload on that copy. Both overloads return
 * null when an IOException occurs.
 */
package com.selsatec.uikit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {

    /**
     * 按最大宽度缩放并压缩图片文件
     *
     * @param context         activity上下文
     * @param originFile      原始文件
     * @param maxWidth        最大允许宽度
     * @return 压缩后的文件
     */
    public static File compressFile(Context context, File originFile, int maxWidth) {
        // 读取图片长宽
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating pixels.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(originFile.getAbsolutePath(), mOptions);
        int photoW = mOptions.outWidth;
        int photoH = mOptions.outHeight;
        // 计算缩放比例
        int scale_factor;
        // The longer side sets the factor by integer division: 4000 by 3000 with maxWidth 1000
        // gives 4. A side under maxWidth gives 0, which the decoder treats like 1, and a maxWidth
        // of 0 throws ArithmeticException.
        if (photoW > photoH) {
            scale_factor = photoW / maxWidth;
        } else {
            scale_factor = photoH / maxWidth;
        }
        // 按照计算的比例读取图片数据
        mOptions.inJustDecodeBounds = false;
        // BitmapFactory rounds inSampleSize down to a power of two, so a factor of 3 decodes at
        // half size.
        mOptions.inSampleSize = scale_factor;
        mOptions.inPurgeable = true;

        Bitmap mCompressBitmap = BitmapFactory.decodeFile(originFile.getAbsolutePath(), mOptions);

        // The name comes from the original file, so compressing a file with the same name again
        // overwrites the earlier output.
        File compressedFile = new File(context.getCacheDir(), "compressed_" + originFile.getName());
        try {
            FileOutputStream out = new FileOutputStream(compressedFile);
            try {
                // Writes JPEG at quality 90, and the finally block closes the stream even when
                // compress throws.
                mCompressBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Null when the output file cannot be opened or written.
            compressedFile = null;
        }
        return compressedFile;
    }

    public static File getTempFile(Context context) {
        File dir = new File(context.getFilesDir(), "temp");
        File tempImageFile = null;
        if (dir.exists() || dir.mkdirs()) {
            // The timestamp has one-second resolution, so two calls within the same second return
            // the same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            tempImageFile = new File(dir.getPath() + File.separator + "TEMP_IMG_" +
                    timeStamp + ".jpg");
        } else {
            Logger.d("create temp dir failed");
        }
        return tempImageFile;
    }

    /**
     * 将输入流写入临时文件后按最大宽度压缩
     *
     * @param context         activity上下文
     * @param inputStream     输入流
     * @param maxWidth        最大允许宽度
     * @return 压缩后的文件
     */
    public static File compressFile(Context context, InputStream inputStream, int maxWidth) {
        File originFile = getTempFile(context);
        File mFile = null;
        try {
            FileOutputStream fos = new FileOutputStream(originFile);
            try {
                byte[] bytes = new byte[1024];
                int count = -1;
                // Copies in 1024-byte chunks until read returns -1. inputStream is left open for
                // the caller to close.
                while ((count = inputStream.read(bytes)) != -1) {
                    fos.write(bytes, 0, count);
                }
            } finally {
                fos.close();
            }
            // Runs only after fos is closed, so the decoder reads the complete copy.
            mFile = ImageUtils.compressFile(context, originFile, maxWidth);
        } catch (IOException e) {
            e.printStackTrace();
            mFile = null;
        }
        return mFile;
    }
}
