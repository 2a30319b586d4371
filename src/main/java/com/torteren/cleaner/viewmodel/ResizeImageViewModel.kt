/*
 * Shrinks images in memory or on disk. The two scaling helpers compute identically, scaling a
 * bitmap so its pixel count lands near MAX_PIXEL with aspect ratio kept. reduceSizeImage
 * re-decodes a file at growing sample sizes, then lowers JPEG quality until the encoding fits 200
 * KB, and writes it over the same file.
 */
package com.torteren.cleaner.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ResizeImageViewModel {
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var TAG: String = "ResizeImageViewModel"

    fun reduceBitmapSize(bitmap: Bitmap, MAX_PIXEL: Int): Bitmap? {
        val MAX_HIGH = bitmap.height
        val MAX_WIDTH = bitmap.width
        // Area over budget; e.g. 4000x3000 with MAX_PIXEL 3,000,000 gives 4.0, so ratio 2 and
        // output 2000x1500.
        val ratioSquare: Double = (MAX_HIGH * MAX_WIDTH).toDouble() /
                MAX_PIXEL
        // A bitmap already within budget is returned itself, unscaled.
        if (ratioSquare <= 1) return bitmap
        val ratio = Math.sqrt(ratioSquare)
        Log.d("mylog", "Ratio: $ratio")
        val width = Math.round(MAX_WIDTH / ratio).toInt()
        val height = Math.round(MAX_HIGH / ratio).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Same computation as reduceBitmapSize.
     */
    fun generateThumb(bitmap: Bitmap, MAX_PIXEL: Int): Bitmap? {
        val MAX_HIGH = bitmap.height
        val MAX_WIDTH = bitmap.width
        val ratioSquare: Double = (MAX_HIGH * MAX_WIDTH).toDouble() /
                MAX_PIXEL
        if (ratioSquare <= 1) return bitmap
        val ratio = Math.sqrt(ratioSquare)
        Log.d("mylog", "Ratio: $ratio")
        val width = Math.round(MAX_WIDTH / ratio).toInt()
        val height = Math.round(MAX_HIGH / ratio).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    fun reduceSizeImage(fileUri: File) {

        var bitmap: Bitmap = BitmapFactory.decodeFile(fileUri.path) ?: return
        // Sampling starts only when both sides reach 1024, and stops once either side drops below.
        if (bitmap.width >= 1024 && bitmap.height >= 1024){
            var options: BitmapFactory.Options = BitmapFactory.Options()
            options.inSampleSize = 1
            while (bitmap.width >= 1024 && bitmap.height>=1024) {
                // The first retry decodes at sample size 2; the decoder rounds other sizes down to
                // a power of two.
                options.inSampleSize++
                bitmap = BitmapFactory.decodeFile(fileUri.path, options)

            }
            Log.d(TAG, "Resize: " + options.inSampleSize.toString())
        }

        // next step is to compress the resized image to JPEG,
        //  lowering the quality in steps of 5 until the
        //  encoded size drops below 200 KB
        var quality: Int = 104

        // Starting at the limit forces one pass, so with quality starting at 104 the first attempt
        // is 99.
        var streamLength: Int = 200 * 1024
        while (streamLength >= 200 * 1024) {
            // Each pass encodes into a fresh buffer only to measure its size.
            val bmpStream: ByteArrayOutputStream = ByteArrayOutputStream()
            quality -= 5
            Log.d(TAG, "Quality: $quality")
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bmpStream)
            val bmpPicByteArray = bmpStream.toByteArray()
            streamLength = bmpPicByteArray.size
            Log.d(TAG, "Size: $streamLength")
        }

        //  overwrite the original file with the compressed image
        try {

            // The bitmap is encoded again at the final quality and replaces the source file;
            // failures are only logged.
            val fileOutputStream = FileOutputStream(fileUri)

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

        } catch (e: Exception) {
            Log.e(TAG, "Error on saving file")
        }

    }
}
