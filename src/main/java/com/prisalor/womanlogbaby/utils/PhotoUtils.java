/*
 * Loads stored photos as drawables or bitmaps: it downsamples to a requested size, applies EXIF
 * rotation, and falls back to a default drawable. It also starts camera capture or gallery picking
 * through startActivityForResult, with request code 2 for the camera and 3 for the gallery. Only
 * an ActionBarActivity or a ParameterEditFragment caller is accepted. Callers keep the path
 * returned by capturePhoto, resolve picked images with getImagePath and getImageDateTaken, and can
 * call scanMediaFile so that a new camera file is indexed.
 */
package com.prisalor.womanlogbaby.utils;

import static com.google.common.base.Preconditions.checkArgument;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.DrawableIds;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.parameters.ParameterEditFragment;

import java.io.File;
import java.io.IOException;

import org.joda.time.DateTime;

import roboguice.util.Ln;

public final class PhotoUtils {

    /**
     * Used whenever there is no photo path or the file cannot be decoded.
     */
    private static Drawable getDefaultDrawable() {
        return AppWomanLogBaby.getAppContext().getResources().getDrawable(DrawableIds.default_baby);
    }

    /**
     * Decodes the image file in two passes: first bounds only, to choose a sample size, then
     * pixels. The result is rotated to match its EXIF orientation. A null photo, a null path or a
     * failed decode yields the default drawable.
     */
    public static Drawable loadPhotoDrawable(Photo photo, int maxImageWidth, int maxImageHeight, boolean useScalingHack) {
        int samplingFactor = 1;
        Drawable returnDrawable = null;

        if (photo == null || photo.getPath() == null) {
            returnDrawable = getDefaultDrawable();
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap resultBitmap;

            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel
            // memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photo.getPath(), options);

            int photoWidth = options.outWidth;
            int photoHeight = options.outHeight;

            // When either limit is zero or negative, samplingFactor stays 1 and the image is
            // decoded at full size.
            if (maxImageWidth > 0 && maxImageHeight > 0) {
               if (useScalingHack) {
                    // Round the sampling factor up to a power of 2
                    int preliminarySamplingFactor = Math.max(photoWidth / maxImageWidth, photoHeight / maxImageHeight);
                    // The empty-bodied loop doubles the factor until it reaches or passes the
                    // largest ratio. Example: a 3000x2000 photo into 400x400 gives ratios 7 and 5;
                    // the maximum, 7, rounds up to 8, so the image fits both limits.
                    for (samplingFactor = 1; samplingFactor < preliminarySamplingFactor; samplingFactor *= 2) {
                    }
                    Ln.d("Should resize the image by scale of: " + samplingFactor +
                            " (for preliminary factor == " + preliminarySamplingFactor +
                            "); [for normal case == " + Math.min(photoWidth / maxImageWidth, photoHeight / maxImageHeight) +
                            "]");
                } else {
                    // The smaller ratio keeps both sides at least as large as the limits, give or
                    // take rounding. Example: 4000x3000 into 500x500 gives min(8, 6) = 6. A photo
                    // smaller than the limits gives 0.
                    samplingFactor = Math.min(photoWidth / maxImageWidth, photoHeight / maxImageHeight);
                }
            }
            options.inJustDecodeBounds = false;
            // BitmapFactory treats values of 1 or less as 1 and rounds other non-powers of two
            // down, so 6 decodes as 4.
            options.inSampleSize = samplingFactor;

            options.inPurgeable = true;

            resultBitmap = BitmapFactory.decodeFile(photo.getPath(), options);
            if (resultBitmap != null) {
                // Rotation according to Exif
                int exifOrientation = readExifOrientation(photo.getPath());
                float rotationAngle;
                // Only the three pure rotation orientations are handled; any other value,
                // including the 0 returned on errors, leaves the bitmap unrotated.
                switch (exifOrientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotationAngle = 90f;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotationAngle = 180f;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotationAngle = 270f;
                        break;
                    default:
                        rotationAngle = 0f;
                }
                if (rotationAngle != 0f) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationAngle);
                    // Builds a new rotated bitmap with filtering; for 90 and 270 degrees its width
                    // and height are swapped.
                    resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(),
                            matrix, true);
                }


                returnDrawable = new BitmapDrawable(AppWomanLogBaby.getAppContext().getResources(),
                        resultBitmap);
             } else {
                returnDrawable = getDefaultDrawable();
            }
        }
        return returnDrawable;
    }

    /**
     * Returns a Bitmap using the minimum-ratio sampling. When the drawable is not a
     * BitmapDrawable, which can happen for the default resource, it is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    public static Bitmap loadPhotoBitmap(Photo photo, int maxImageWidth, int maxImageHeight) {
        Bitmap bitmap;
        Drawable drawable = PhotoUtils.loadPhotoDrawable(photo, maxImageWidth, maxImageHeight, false);

        if(drawable instanceof BitmapDrawable){
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0,0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns the EXIF orientation tag, or 0 when the file cannot be read or the value is not a
     * number.
     */
    private static int readExifOrientation(String path) {
        int exifOrientation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag makes getAttribute return null, and Integer.parseInt(null) throws
            // NumberFormatException, so the result is 0.
            exifOrientation = Integer.parseInt(exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION));
        } catch (IOException e) {
            Ln.e("Could not find image");
            e.printStackTrace();
        } catch (NumberFormatException e) {
            Ln.e("Bad exifOrientation format");
            e.printStackTrace();
        }
        return exifOrientation;
    }



    /**
     * Launches the camera with an output file created in advance under Pictures/WomanLogBaby and
     * returns that file's absolute path. It returns null when no camera app resolves the intent or
     * the file could not be created; in those cases the gallery picker is opened instead.
     */
    public static String capturePhoto(Object caller) {
        String currentPhotoPath = null;

        // Taking photo with camera
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(AppWomanLogBaby.getAppContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File imageFile = null;
            try {
                // createTempFile adds a unique part after this timestamp prefix, so two captures
                // in the same second still get separate files.
                String imageFileName = "IMG_"+ (new DateTime().toString("yyyyMMdd_HHmmss"));
                File storageDirectory = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "WomanLogBaby");
                storageDirectory.mkdirs();
                // mkdirs returns false when the directory already exists, so only isDirectory
                // decides whether to go on.
                if (storageDirectory.isDirectory()) {
                    // Create the file
                    imageFile = File.createTempFile(imageFileName,  ".jpg", storageDirectory);
                    currentPhotoPath = imageFile.getAbsolutePath();
                } else {
                    throw new IOException("Could not create picture directory");
                }

                // Continue only if the File was successfully created
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                if (caller instanceof ActionBarActivity) {
                    ((ActionBarActivity) caller).startActivityForResult(takePictureIntent, 2);
                } else if (caller instanceof ParameterEditFragment) {
                    ((ParameterEditFragment) caller).startActivityForResult(takePictureIntent, 2);
                } else {
                    // checkArgument(false, ...) throws IllegalArgumentException, which the
                    // IOException handler below does not catch.
                    checkArgument(false, "Photo snapping called from invalid context");
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The path may already be set when the failure comes after file creation; it is
                // still returned after the gallery fallback.
                Toast.makeText(AppWomanLogBaby.getAppContext(), "Could not call camera app, calling gallery", Toast.LENGTH_SHORT).show();
                pickPhoto(caller);
            }
        } else {
            pickPhoto(caller);
        }
        return currentPhotoPath;
    }

    /**
     * Opens a chooser for any image type with a localized title; the result arrives with request
     * code 3 at the same caller.
     */
    public static void pickPhoto(Object caller) {
        // Choosing photo from Gallery
        Intent intent;

        intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        String chooserTitle = AppWomanLogBaby.getAppContext().getResources().getString(StringResources.photo_select_photo_title);

        if (caller instanceof ActionBarActivity) {
            ((ActionBarActivity) caller).startActivityForResult(Intent.createChooser(intent, chooserTitle), 3);
        } else if (caller instanceof ParameterEditFragment) {
            ((ParameterEditFragment) caller).startActivityForResult(Intent.createChooser(intent, chooserTitle), 3);
        } else {
            checkArgument(false, "Photo snapping called from invalid context");
        }
    }

    /**
     * Resolves a content Uri to a file path through its MediaStore DATA column. It returns null
     * for a null Uri or on any failure, such as a null cursor or a missing column, and shows a
     * toast for failures.
     */
    public static String getImagePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String photoPath = null;
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Images.Media.DATA };
            ContentResolver resolver = AppWomanLogBaby.getAppContext().getContentResolver();
            cursor = resolver.query(uri, projection, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            photoPath = cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AppWomanLogBaby.getAppContext(), "Error reading image from disk", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return photoPath;
    }


    /**
     * Reads the MediaStore DATE_TAKEN column, in milliseconds since the epoch. It falls back to
     * the current time when the Uri is null or the query fails.
     */
    public static DateTime getImageDateTaken(Uri uri) {
        if (uri == null) {
            return new DateTime();
        }
        DateTime photoDateTaken = null;
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Images.Media.DATE_TAKEN };
            ContentResolver resolver = AppWomanLogBaby.getAppContext().getContentResolver();
            cursor = resolver.query(uri, projection, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            photoDateTaken = new DateTime(cursor.getLong(columnIndex));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AppWomanLogBaby.getAppContext(), "Error reading image from disk", Toast.LENGTH_SHORT).show();
            photoDateTaken = new DateTime();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return photoDateTaken;
    }


    /**
     * Broadcasts a media-scan request for the file so that the system media index picks up a photo
     * written by the camera.
     */
    public static void scanMediaFile(Context context, String currentPhotoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}
