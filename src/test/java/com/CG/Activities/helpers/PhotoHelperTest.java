/*
 * Checks that PhotoHelper.getPhotoBytes honours the EXIF orientation of a real JPEG in the cache
 * directory. The image must also come back cropped to a 1024-pixel square and encoded as JPEG
 * bytes.
 */
package com.CG.Activities.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Real pixels need Robolectric's native graphics; no backend is needed here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoHelperTest {

	@Test
	public void photoIsTurnedUprightCroppedTo1024AndCompressedAsJpeg() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Landscape, left half red and right half blue, stored turned: EXIF says rotate 90.
		Bitmap picture = Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.BLUE);
		// The clip limits the red fill to the left 1200×1200 square, leaving the right half blue.
		canvas.clipRect(0, 0, 1200, 1200);
		canvas.drawColor(Color.RED);
		File file = new File(app.getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		ExifInterface exif = new ExifInterface(file.getPath());
		// setAttribute takes text, so the orientation constant is turned into a string before
		// saveAttributes writes it into the file.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
		exif.saveAttributes();

		byte[] bytes = PhotoHelper.getPhotoBytes(Uri.fromFile(file), app);
		// Every JPEG begins with the start-of-image marker FF D8.
		assertEquals((byte) 0xFF, bytes[0]);
		assertEquals((byte) 0xD8, bytes[1]);
		Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		assertEquals(1024, result.getWidth());
		assertEquals(1024, result.getHeight());
		// Upright, the red half is on top (JPEG keeps colours only nearly).
		int top = result.getPixel(512, 200);
		int bottom = result.getPixel(512, 800);
		assertTrue(Color.red(top) > 200 && Color.blue(top) < 60);
		assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 60);
	}
}
