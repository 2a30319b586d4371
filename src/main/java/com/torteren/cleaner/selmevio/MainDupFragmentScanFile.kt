/*
 * Scans storage for duplicate files category by category (image, video, audio, document, other) on
 * the IO dispatcher, stores each non-empty result in the shared companion lists of
 * MainDupFragment, and hands each category's byte total to a matching *TotalOnMain call on the
 * main thread. Video runs only after isImageLoaded is true. Audio and documents also need
 * isVideoLoaded, and other files need isDocLoaded as well. Two delayed main-looper posts, each
 * measured from startTime, hide the scan animation and show allSizeCanFreeUp.
 */
package com.torteren.cleaner.selmevio

import android.os.Handler
import android.os.Looper
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The function suspends through each scan in turn, so the categories finish in the order written.
 */
internal suspend fun MainDupFragment.scanFileCoroutine(startTime: Long) {
    //image
    withContext(Dispatchers.IO) {
        scanDupFile(1)
    }.also {
        // An empty scan result leaves the previous contents of mListDataImage untouched.
        if (it.isNotEmpty()) {
            MainDupFragment.mListDataImage.clear()
            MainDupFragment.mListDataImage.addAll(it)
            // The total goes into a mutable Ref.LongRef holder because it is passed by reference
            // to imageTotalOnMain.
            val imageTotal = Ref.LongRef()
            imageTotal.element = 0
            for (ob in MainDupFragment.mListDataImage) {
                imageTotal.element += ob.sizeFile
            }
            withContext(Dispatchers.Main) {
                imageTotalOnMain(imageTotal)
            }

        }
    }

    val handler1 = Handler(Looper.getMainLooper())
    // This is the time left until 1500 ms after startTime. If startTime was 600 ms ago, timeRun is
    // 900. If 2000 ms have passed, it is -500.
    val timeRun = 1500L - (System.currentTimeMillis() - startTime)

    // The callback is posted before the video, audio, document and other scans start. It can
    // therefore fire while they still run and show a partial allSizeCanFreeUp.
    handler1.postDelayed({
        mBinding?.run {
            mainDupScanScanAnimationContainer.visibility = View.GONE
            mainDupScanScanAnimation.cancelAnimation()
        }

        changeHeaderBackground(R.color.transparent_color)
        mBinding?.run {
            if (actDupicateTxtTotalSize != null && phoneBoostTvTypeOne != null) {
                Toolbox.setTextFromSize(
                    allSizeCanFreeUp, actDupicateTxtTotalSize, phoneBoostTvTypeOne
                )
            }
            actFrameDuplicate.visibility = View.VISIBLE
            mainDupScanScanAnimationContainer.visibility = View.GONE
        }
    }, if (timeRun < 0) 4000L else timeRun)
    //video
    if (MainDupFragment.mListDataVideo.isEmpty() && isImageLoaded) {
        withContext(Dispatchers.IO) {
            scanDupFile(2)
        }.also {
            if (it.isNotEmpty()) {
                MainDupFragment.mListDataVideo.clear()
                MainDupFragment.mListDataVideo.addAll(it)
                val videoTotal = Ref.LongRef()
                videoTotal.element = 0

                for (ob in MainDupFragment.mListDataVideo) {
                    videoTotal.element += ob.sizeFile
                }
                withContext(Dispatchers.Main) {
                    videoTotalOnMain(videoTotal)
                }
            }
        }
    }

    //audio
    if (MainDupFragment.mListDataAudio.isEmpty() && isImageLoaded && isVideoLoaded) {
        withContext(Dispatchers.IO) {
            resultAudio()

        }.also {
            if (it.isNotEmpty()) {
                MainDupFragment.mListDataAudio.clear()
                MainDupFragment.mListDataAudio.addAll(it)
                val audioTotal = Ref.LongRef()
                audioTotal.element = 0

                for (ob in MainDupFragment.mListDataAudio) {
                    audioTotal.element += ob.sizeFile
                }
                withContext(Dispatchers.Main) {
                    audioTotalOnMain(audioTotal)

                }
            }
        }
    }
    //document
    if (MainDupFragment.mListDataDoc.isEmpty() && isImageLoaded && isVideoLoaded) {
        withContext(Dispatchers.IO) {
            resultDoc()
        }.also {
            if (it.isNotEmpty()) {
                MainDupFragment.mListDataDoc.clear()
                MainDupFragment.mListDataDoc.addAll(it)
                val docTotal = Ref.LongRef()
                docTotal.element = 0

                for (ob in MainDupFragment.mListDataDoc) {
                    docTotal.element += ob.sizeFile
                }
                withContext(Dispatchers.Main) {
                    docTotalOnMain(docTotal)
                }
            }
        }
    }

    //Otherfile
    if (MainDupFragment.mListDataOtherFile.isEmpty() && isImageLoaded && isVideoLoaded && isDocLoaded) {
        withContext(Dispatchers.IO) {
            scanDupFile(5)
        }.also {
            if (it.isNotEmpty()) {
                MainDupFragment.mListDataOtherFile.clear()
                MainDupFragment.mListDataOtherFile.addAll(it)
                val otherFileTotal = Ref.LongRef()
                otherFileTotal.element = 0

                for (ob in MainDupFragment.mListDataOtherFile) {
                    otherFileTotal.element += ob.sizeFile
                }
                withContext(Dispatchers.Main) {
                    otherFileTotalOnMain(otherFileTotal)
                }
            }
        }
    }

    val handler = Handler(Looper.getMainLooper())
    // This is recomputed after all scans, so it is usually negative and then falls back to 1000
    // ms.
    val lastTimeRun = 1500L - (System.currentTimeMillis() - startTime)
    handler.postDelayed(
        {
            // Cleared before the size check, so running ends even when nothing can be freed or the
            // fragment is destroyed.
            isCanRunning = false
            if (allSizeCanFreeUp != 0L) {
                // After destruction the callback stops here without touching the binding.
                if (onDestroy) return@postDelayed

                mBinding?.run {
                    if (actDupicateTxtTotalSize != null && phoneBoostTvTypeOne != null) {
                        Toolbox.setTextFromSize(
                            allSizeCanFreeUp, actDupicateTxtTotalSize, phoneBoostTvTypeOne
                        )
                    }
                    actFrameDuplicate.visibility = View.VISIBLE
                    mainDupScanScanAnimationContainer.visibility = View.GONE
                }
            }
        },
        if (lastTimeRun < 0) 1000L else lastTimeRun
    )
}
