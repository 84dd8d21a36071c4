/*
 * Prepares a picked photo for upload: it decodes the image, corrects its orientation and
 * subsamples it, then center-crops it to 1024 by 1024 pixels and compresses it to bytes at quality
 * 100 in the app's common photo format.
 */
package com.CG.Activities.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.CG.Activities.Const;
import com.weltebex.android.helpers.ImageHelper;

import java.io.IOException;

public class PhotoHelper {

    public static byte[] getPhotoBytes(Uri uri, Context context) throws IOException {
        Bitmap bitmap = ImageHelper.createOrientedAndSubsampledBitmap(context, uri, 1024, 1024);
        // CENTER_CROP fills the full 1024-pixel square and cuts off whatever extends past it, so
        // the result is always square.
        Bitmap croppedBitmap = ImageHelper.createScaledBitmap(bitmap, 1024, 1024, ImageView.ScaleType.CENTER_CROP, true);

        byte[] bytes = ImageHelper.compressToBytes(croppedBitmap, Const.COMMON_PHOTO_FORMAT, 100);
        // The cropped bitmap is recycled once its bytes exist; it must not be drawn after this
        // point.
        croppedBitmap.recycle();
        return bytes;
    }
}
