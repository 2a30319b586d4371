/*
 * Finds sets of identical files on device storage for one chosen category and runs the screen that
 * shows that scan. onCreate reads a scan type from the intent and launches a coroutine.
 * scanDupFile walks primary external storage and then any removable volumes, sorting each file by
 * its name suffix into per-extension lists in requiredContent. getMediaGroup then picks the lists
 * for the category, findDuplicatesBySize buckets each list by byte length, and findExactDuplicates
 * compares files inside a bucket with contentEquals. isCanRunning, scanJob and onDestroy carry the
 * scan's state between the coroutine, the back button and teardown.
 */
package com.selmevio.cleaner

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.EnvironmentCompat
import com.selmevio.cleaner.model.DataModel
import com.selmevio.cleaner.model.Duplicate
import com.selmevio.cleaner.model.TypeFile
import com.selmevio.cleaner.utilts.DupUtils
import com.evrelin.data.clean.ConfigAds
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils

class ScanFileActivity : BaseActivity() {
  /**
   * Per-category maps keyed by extension string: getMediaGroup puts into them references to the
   * same list objects held in requiredContent, so a type 4 scan reads its files through mListDoc.
   */
  var mListDoc = hashMapOf<String, ArrayList<File>?>()
  private var mListImage = hashMapOf<String, ArrayList<File>?>()
  var mListVideo = hashMapOf<String, ArrayList<File>?>()
  var mListAudio = hashMapOf<String, ArrayList<File>?>()
  private var mListOtherFile = hashMapOf<String, ArrayList<File>?>()
  /**
   * mActivity is assigned before initData, so the static reference already points at this instance
   * when the scan is launched.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_dupicate_empty)
    mActivity = this
    initData()
    intView()
  }

  /**
   * Makes the toolbar the action bar with an up arrow that onOptionsItemSelected routes to
   * onBackPressed, pads the layout below the status bar and asks ConfigAds for a banner, passing a
   * callback that hides the banner container.
   */
  fun intView() {
    setSupportActionBar(findViewById<Toolbar>(R.id.mainDupEmpty_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    findViewById<Toolbar>(R.id.mainDupEmpty_toolbar)?.title = getString(R.string.app_name)
    // On API 21 and later a status bar 63 pixels high gives the layout a top padding of 63 with 0
    // on the other sides; a reported height of 0 leaves the padding as it is.
    if (Build.VERSION.SDK_INT >= 21) {
      if (DupUtils.getHeightStatusBar(this) > 0) {
        findViewById<RelativeLayout>(R.id.mainDupEmpty_layout_padding)?.setPadding(0, DupUtils.getHeightStatusBar(this), 0, 0)
      }
    }
    DupUtils.setStatusBarHomeTransparent(this)

    ConfigAds.instance.handleShowBannerAdsType(this, findViewById<View>(R.id.mainDupEmpty_ads_banner) as? ViewGroup, "ac_scan_dup", null, {
      findViewById<View>(R.id.mainDupEmpty_ads_banner)?.visibility = View.GONE
    }, null)
  }

  override fun onResume() {
    super.onResume()
    // Each return to the foreground reloads the banner under the same "ac_scan_dup" key used in
    // intView, with the same hide callback.
    ConfigAds.instance.reloadIronBanner(this, findViewById<View>(R.id.mainDupEmpty_ads_banner) as? ViewGroup, "ac_scan_dup") {
      findViewById<View>(R.id.mainDupEmpty_ads_banner)?.visibility = View.GONE
    }
  }

  /**
   * The up arrow goes through onBackPressed so it gets the same confirmation while scanning; the
   * item is still passed to the superclass afterwards.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    if (itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * While isCanRunning is true the exit goes through showConfirmBack with the back action wrapped
   * in a closure; otherwise the activity leaves at once.
   */
  override fun onBackPressed() {
    val back: () -> Unit = {
      try {
        // If the default back handling throws, the activity is closed with finish() instead.
        super.onBackPressed()
      } catch (e: Exception) {
        finish()
      }
    }
    if (!isCanRunning) {
      back()
    } else {
      showConfirmBack(ScanFileActivityOnBackPressedClosure(back))
    }
  }

  /**
   * requiredContent is created before scanFile because collectRequiredFilesContent and
   * detectFileTypeAndAddInCategory write through safe calls and would store nothing while it is
   * null.
   */
  fun initData() {
    requiredContent = HashMap()
    // A missing extra gives 0, which getMediaGroup and getTitleMainDupToolbar handle in their
    // fallback branches: all extension lists, and the app name as title.
    val scanType = intent.getIntExtra(SCAN_TYPE_KEY, 0)
    scanFile(scanType)
  }

  /**
   * this method collect list of required files names(pattern) to be searched in memory.
   * here we can add any file extension type for which we want to find duplicates.
   */
  private fun collectRequiredFilesContent() {
    // Every key must exist before the walk, since detectFileTypeAndAddInCategory only appends to
    // lists already in the map; a file whose list is absent is dropped. Both methods must look
    // keys up with the same string resources.
    requiredContent?.put(getString(R.string.apk), ArrayList())
    requiredContent?.put(getString(R.string.zip), ArrayList())
    requiredContent?.put(getString(R.string.vcf), ArrayList())
    requiredContent?.put(getString(R.string.mp3), ArrayList())
    requiredContent?.put(getString(R.string.aac), ArrayList())
    requiredContent?.put(getString(R.string.amr), ArrayList())
    requiredContent?.put(getString(R.string.m4a), ArrayList())
    requiredContent?.put(getString(R.string.ogg), ArrayList())
    requiredContent?.put(getString(R.string.wav), ArrayList())
    requiredContent?.put(getString(R.string.flac), ArrayList())
    requiredContent?.put(getString(R.string._3gp), ArrayList())
    requiredContent?.put(getString(R.string.mp4), ArrayList())
    requiredContent?.put(getString(R.string.mkv), ArrayList())
    requiredContent?.put(getString(R.string.webm), ArrayList())
    requiredContent?.put(getString(R.string.jpg), ArrayList())
    requiredContent?.put(getString(R.string.jpeg), ArrayList())
    requiredContent?.put(getString(R.string.png), ArrayList())
    requiredContent?.put(getString(R.string.bmp), ArrayList())
    requiredContent?.put(getString(R.string.gif), ArrayList())
    requiredContent?.put(getString(R.string.doc), ArrayList())
    requiredContent?.put(getString(R.string.docx), ArrayList())
    requiredContent?.put(getString(R.string.html), ArrayList())
    requiredContent?.put(getString(R.string.pdf), ArrayList())
    requiredContent?.put(getString(R.string.txt), ArrayList())
    requiredContent?.put(getString(R.string.xml), ArrayList())
    requiredContent?.put(getString(R.string.xlsx), ArrayList())
    requiredContent?.put(getString(R.string.js), ArrayList())
    requiredContent?.put(getString(R.string.css), ArrayList())
    requiredContent?.put(getString(R.string.dat), ArrayList())
    requiredContent?.put(getString(R.string.cache), ArrayList())
    requiredContent?.put(getString(R.string.nomedia), ArrayList())
    requiredContent?.put(getString(R.string.emptyshow), ArrayList())
  }

  /**
   * Suffix tests are case-sensitive and tried top to bottom, so each file lands in at most one
   * list; "photo.JPG" or "notes.md" match nothing and are not collected. ".doc" does not catch
   * "a.docx", since that name ends in "x".
   */
  private fun detectFileTypeAndAddInCategory(file: File) {
    val name = file.name
    when {
      name.endsWith(".apk") -> requiredContent?.get(getString(R.string.apk))?.add(file)
      name.endsWith(".zip") -> requiredContent?.get(getString(R.string.zip))?.add(file)
      name.endsWith(".vcf") -> requiredContent?.get(getString(R.string.vcf))?.add(file)
      name.endsWith(".mp3") -> requiredContent?.get(getString(R.string.mp3))?.add(file)
      name.endsWith(".aac") -> requiredContent?.get(getString(R.string.aac))?.add(file)
      name.endsWith(".amr") -> requiredContent?.get(getString(R.string.amr))?.add(file)
      name.endsWith(".m4a") -> requiredContent?.get(getString(R.string.m4a))?.add(file)
      name.endsWith(".ogg") -> requiredContent?.get(getString(R.string.ogg))?.add(file)
      name.endsWith(".wav") -> requiredContent?.get(getString(R.string.wav))?.add(file)
      name.endsWith(".flac") -> requiredContent?.get(getString(R.string.flac))?.add(file)
      name.endsWith(".3gp") -> requiredContent?.get(getString(R.string._3gp))?.add(file)
      name.endsWith(".mp4") -> requiredContent?.get(getString(R.string.mp4))?.add(file)
      name.endsWith(".mkv") -> requiredContent?.get(getString(R.string.mkv))?.add(file)
      name.endsWith(".webm") -> requiredContent?.get(getString(R.string.webm))?.add(file)
      name.endsWith(".jpg") -> requiredContent?.get(getString(R.string.jpg))?.add(file)
      name.endsWith(".jpeg") -> requiredContent?.get(getString(R.string.jpeg))?.add(file)
      name.endsWith(".png") -> requiredContent?.get(getString(R.string.png))?.add(file)
      name.endsWith(".bmp") -> requiredContent?.get(getString(R.string.bmp))?.add(file)
      name.endsWith(".gif") -> requiredContent?.get(getString(R.string.gif))?.add(file)
      name.endsWith(".doc") -> requiredContent?.get(getString(R.string.doc))?.add(file)
      name.endsWith(".docx") -> requiredContent?.get(getString(R.string.docx))?.add(file)
      name.endsWith(".html") -> requiredContent?.get(getString(R.string.html))?.add(file)
      name.endsWith(".pdf") -> requiredContent?.get(getString(R.string.pdf))?.add(file)
      name.endsWith(".txt") -> requiredContent?.get(getString(R.string.txt))?.add(file)
      name.endsWith(".xml") -> requiredContent?.get(getString(R.string.xml))?.add(file)
      name.endsWith(".xlsx") -> requiredContent?.get(getString(R.string.xlsx))?.add(file)
      name.endsWith(".js") -> requiredContent?.get(getString(R.string.js))?.add(file)
      name.endsWith(".css") -> requiredContent?.get(getString(R.string.css))?.add(file)
      name.endsWith(".dat") -> requiredContent?.get(getString(R.string.dat))?.add(file)
      name.endsWith(".cache") -> requiredContent?.get(getString(R.string.cache))?.add(file)
      name.endsWith(".nomedia") -> requiredContent?.get(getString(R.string.nomedia))?.add(file)
      name.endsWith(".emptyshow") -> requiredContent?.get(getString(R.string.emptyshow))?.add(file)
    }
  }

  // region duplicate
  internal var isCanRunning = false
  /**
   * Set to true when the activity is destroyed, after scanJob has been cancelled.
   */
  internal var onDestroy = false
  /**
   * Maps an extension resource string to the files found with that suffix; null until initData,
   * then cleared and refilled by each scanDupFile.
   */
  private var requiredContent: HashMap<String, ArrayList<File>?>? = null
  /**
   * Handle of the running scan coroutine, kept so onDestroy can cancel it.
   */
  private var scanJob: Job? = null

  /**
   * The running flag is set before launching, so a back press during the scan asks for
   * confirmation; the start time, this activity and the type are handed to the closure.
   */
  fun scanFile(type: Int) {
    val time = System.currentTimeMillis()
    isCanRunning = true
    // GlobalScope is not bound to this activity's lifecycle, which is why the job is stored and
    // cancelled in onDestroy.
    scanJob = GlobalScope.launch(Dispatchers.Main, block = ScanFileActivityScanFileClosure(time, this, type))
  }

  /**
   * Blocking scan that rebuilds requiredContent, walks the storage roots and turns each duplicate
   * set of the chosen category into a DataModel. Group numbers run across all extensions of the
   * category, so two sets among jpg files and one among png files become Group: 1, 2 and 3.
   */
  fun scanDupFile(typeScan: Int): ArrayList<DataModel> {
    val list = ArrayList<DataModel>()
    val path = Environment.getExternalStorageDirectory().absolutePath
    // Clearing and then refilling gives every extension a fresh empty list, so a repeated scan
    // does not carry files over from the previous run.
    requiredContent?.clear()
    collectRequiredFilesContent()
    // Primary external storage is walked first; getSdCard then adds files from removable volumes
    // into the same lists.
    checkFileOfDirectory(DupUtils.getFileList(path))
    // get sdcard file paths
    getSdCard() // search all sdcards path for extra content
    val fileList = getMediaGroup(typeScan)
    val keysList = ArrayList<String>()
    if (fileList != null) {
      keysList.addAll(fileList.keys)
    }
    var count = 1
    val keysListSize = keysList.size
    for (i in 0 until keysListSize) {
      val filesList = fileList?.get(keysList[i])
      // Duplicates are searched within one extension at a time, so identical bytes saved as a.jpg
      // and a.png are never grouped together.
      val map = findExactDuplicates(filesList)
      if (map.size > 0) {
        val listKeyLength = ArrayList(map.keys)
        for (value in listKeyLength) {
          val model = DataModel()
          val duplicateList = map[value]
          if (duplicateList != null && duplicateList.size > 0) {
            // count advances only for non-empty groups, so the titles stay consecutive.
            model.titleGroup = "Group: $count"
            val listDuplicate = ArrayList<Duplicate>()
            val duplicateListSize = duplicateList.size
            for (j in 0 until duplicateListSize) {
              val duplicate = Duplicate()
              duplicate.file = duplicateList[j]
              duplicate.typeFile = TypeFile.getType(duplicateList[j].path)
              // Only the first file of each group is set unchecked here; later entries keep
              // whatever default Duplicate gives them.
              if (j == 0) {
                duplicate.checked = false
              }
              listDuplicate.add(duplicate)
            }
            model.listDuplicate = listDuplicate
            count++
          }
          // The model is added even when its list was null or empty, in which case it has no title
          // and no duplicates.
          list.add(model)
        }
      }
    }
    return list
  }

  /**
   * Depth-first walk: directories recurse through DupUtils.getFileList and other entries are
   * sorted by suffix; a null array is skipped.
   */
  private fun checkFileOfDirectory(fileArr: Array<File>?) {
    if (fileArr != null) {
      for (f in fileArr) {
        if (f.isDirectory) {
          checkFileOfDirectory(DupUtils.getFileList(f.path))
        } else {
          detectFileTypeAndAddInCategory(f)
        }
      }
    }
  }

  /**
   * finds files with matching content, grouped by content.
   *
   * @param files File list for which duplicates to be checked.
   * @return Returns a map from a group key to the files that are duplicates.
   */
  private fun findExactDuplicates(files: ArrayList<File>?): HashMap<Long, ArrayList<File>> {
    // Result keys pack the size bucket index into the upper 32 bits and the group's lowest file
    // index into the lower ones. Bucket 1 with lowest index 3 gives (1 shl 32) + 3 = 4294967299,
    // so groups from different buckets never share a key.
    val duplicateHeapMap = HashMap<Long, ArrayList<File>>()
    if (files != null) {
      val heapMap = findDuplicatesBySize(files)//key file size, value list file
      val keySet = ArrayList(heapMap.keys)
      val n = keySet.size
      // Example bucket [a, b, c, d] where a equals c and b equals d: j=0 matches k=2 under key 0,
      // j=1 matches k=3 under key 1, j=2 matches k=0 under key 0, and j=3 matches k=1 under key 1,
      // giving {0:[a,c], 1:[b,d]}.
      for (i in 0 until n) {
        val filesList = heapMap[keySet[i]]
        var x: File? = null
        val d = filesList?.size ?: 0
        // For each j, pairs (j, k) with j != k are compared until the first k that matches. A file
        // is added once another file of the same length matches it.
        for (j in 0 until d) {
          for (k in 0 until d) {
            // Any exception while comparing a pair, such as from an unreadable file, is swallowed
            // and the pair counts as not matching.
            try {
              if (j != k && j < d && k < d) {
                x = null
                if (contentEquals(filesList?.get(j), filesList?.get(k))) {
                  run {
                    x = filesList?.get(j)
                    val key = (i.toLong() shl 32) + minOf(j, k)
                    // Results are keyed by size bucket and the lowest index of the matching set. The
                    // contains check stops a file from being added again.
                    if (duplicateHeapMap.containsKey(key)) {
                      val list = duplicateHeapMap[key]
                      if (list != null) {
                        if (x != null && !list.contains(x))
                          list.add(x!!)
                      }
                    } else {
                      val li = ArrayList<File>()
                      if (x != null)
                        li.add(x!!)

                      duplicateHeapMap[key] = li
                    }
                  }
                  // Stopping at the first match stores each file at most once per outer pass; a
                  // file that matches nothing in its bucket is never stored.
                  break
                }
              }
            } catch (e: Exception) {

            }
          }
        }
      }
    }
    return duplicateHeapMap
  }

  /**
   * index files by length, so first step of comparison it has been checked that all length is same or not.
   *
   * @param files list of all files whose length has to be compare.
   * @return returns hashed file list where file hash is nothing but its length in HashMap format.
   */
  private fun findDuplicatesBySize(files: ArrayList<File>): HashMap<Long, ArrayList<File>> {
    // Example: files of 10, 10 and 20 bytes give {10:[a,b], 20:[c]}; the pruning below leaves
    // {10:[a,b]}, since a file with a unique length cannot have a duplicate.
    val heapHashMap = HashMap<Long, ArrayList<File>>()
    for (file in files) {
      val fileLength = file.length()
      if (heapHashMap.containsKey(fileLength)) {
        heapHashMap[fileLength]?.add(file)
      } else {
        val tempFileList = ArrayList<File>()
        tempFileList.add(file)
        heapHashMap[fileLength] = tempFileList
      }
    }
    // Keys are copied into a list first so entries can be removed from the map while iterating.
    val keySet = ArrayList(heapHashMap.keys)
    val n = keySet.size
    for (i in 0 until n) {
      try {
        val filesList = heapHashMap[keySet[i]]
        if (filesList != null) {
          if (filesList.size == 1) {
            heapHashMap.remove(keySet[i])
          }
        }
      } catch (e: Exception) {
        continue
      }

    }
    return heapHashMap
  }

  /**
   * Compare the two files: small ones by full content, larger ones by sampled 512-byte blocks.
   *
   * @param file1 First File for comparison.
   * @param file2 Second File for comparison.
   * @return return true if both files are same, else false.
   */
  @Throws(IOException::class)
  private fun contentEquals(file1: File?, file2: File?): Boolean {
    // Null or missing files and files of different length never count as equal, which also avoids
    // opening them.
    if (file1 == null || !file1.exists()) {
      return false
    }
    if (file2 == null || !file2.exists()) {
      return false
    }
    if (file1.length() != file2.length()) {
      return false
    }
    // Files of at most 3000 bytes are compared byte for byte by Commons IO; an IOException makes
    // them count as different.
    if (file1.length() <= 3000) {
      try {
        return FileUtils.contentEquals(file1, file2)
      } catch (e1: IOException) {
        e1.printStackTrace()
      }
      return false
    }
    // Larger files are judged by three 512-byte blocks: the start, one past the middle and the
    // end. For a 4000-byte file the reads cover bytes 0–511, 2256–2767 and 3488–3999.
    try {
      if (file1.exists()) {
        val input1 = FileInputStream(file1)
        val input2 = FileInputStream(file2)
        try {
          val buffer = ByteArray(512)
          IOUtils.read(input1, buffer, 0, buffer.size)
          // After the first read the stream sits at 512, so skipping length/2 - 256 places the
          // second read at length/2 + 256.
          IOUtils.skip(input1, file1.length() / 2 - 256)
          val buffer8 = ByteArray(512)
          IOUtils.read(input1, buffer8, 0, buffer8.size)
          val middl1 = String(buffer8)
          // From length/2 + 768 this skip reaches length - 512, so the third read takes the final
          // 512 bytes; for 3001 bytes the two skips are 1244 and 221, so both stay positive above
          // the threshold.
          IOUtils.skip(input1, file1.length() - file1.length() / 2 - 1280)
          val buffer9 = ByteArray(512)
          IOUtils.read(input1, buffer9, 0, buffer9.size)
          val tail1 = String(buffer9)
          val buffer2 = ByteArray(512)
          IOUtils.read(input2, buffer2, 0, buffer2.size)
          IOUtils.skip(input2, file2.length() / 2 - 256)
          val buffer5 = ByteArray(buffer2.size)
          IOUtils.read(input2, buffer5, 0, buffer5.size)
          val middl2 = String(buffer5)
          IOUtils.skip(input2, file2.length() - file2.length() / 2 - 1280)
          val buffer6 = ByteArray(buffer2.size)
          IOUtils.read(input2, buffer6, 0, buffer6.size)
          val tail2 = String(buffer6)
          // Blocks are compared as Strings built with the platform default charset, and all three
          // pairs must match for the files to count as equal.
          if (String(buffer) == String(buffer2) &&
              middl1 == middl2 && tail1 == tail2
          ) {
            return true
          }
          input1.close()
          input2.close()
          input1.close()
          input2.close()
        } catch (e: IOException) {
        } finally {
          // Both streams are closed here on a match, a mismatch or an IOException.
          input1.close()
          input2.close()
        }
      } else return false
    } catch (e: FileNotFoundException) {
    }

    return false
  }
  // endregion

  internal fun getTitleMainDupToolbar(typeGroup: Int): String {
    val title: String
    // Codes 1 to 4 give the image, video, audio and document scan titles and 5 gives
    // R.string.scan_all_file; any other code, including the intent default 0, shows the app name.
    title = when (typeGroup) {
      1 -> getString(R.string.scan_image_file)
      2 -> getString(R.string.scan_video_file)
      3 -> getString(R.string.scan_audio_file)
      4 -> getString(R.string.scan_doc_file)
      5 -> getString(R.string.scan_all_file)
      else -> getString(R.string.app_name)
    }
    return title
  }

  /**
   * Uses the same type codes as the title. Each branch puts the matching lists from
   * requiredContent into one category map and returns it, so 2 returns the 3gp, mp4, mkv and webm
   * lists. Any other code returns requiredContent itself, the only case that includes the nomedia
   * and emptyshow lists.
   */
  private fun getMediaGroup(typeGroup: Int): HashMap<String, ArrayList<File>?>? {
    return when (typeGroup) {
      1 -> {
        mListImage[getString(R.string.jpg)] = requiredContent?.get(getString(R.string.jpg))
        mListImage[getString(R.string.jpeg)] = requiredContent?.get(getString(R.string.jpeg))
        mListImage[getString(R.string.png)] = requiredContent?.get(getString(R.string.png))
        mListImage[getString(R.string.bmp)] = requiredContent?.get(getString(R.string.bmp))
        mListImage[getString(R.string.gif)] = requiredContent?.get(getString(R.string.gif))
        mListImage
      }
      2 -> {
        mListVideo[getString(R.string._3gp)] = requiredContent?.get(getString(R.string._3gp))
        mListVideo[getString(R.string.mp4)] = requiredContent?.get(getString(R.string.mp4))
        mListVideo[getString(R.string.mkv)] = requiredContent?.get(getString(R.string.mkv))
        mListVideo[getString(R.string.webm)] = requiredContent?.get(getString(R.string.webm))
        mListVideo
      }
      3 -> {
        mListAudio[getString(R.string.mp3)] = requiredContent?.get(getString(R.string.mp3))
        mListAudio[getString(R.string.aac)] = requiredContent?.get(getString(R.string.aac))
        mListAudio[getString(R.string.amr)] = requiredContent?.get(getString(R.string.amr))
        mListAudio[getString(R.string.m4a)] = requiredContent?.get(getString(R.string.m4a))
        mListAudio[getString(R.string.ogg)] = requiredContent?.get(getString(R.string.ogg))
        mListAudio[getString(R.string.wav)] = requiredContent?.get(getString(R.string.wav))
        mListAudio[getString(R.string.flac)] = requiredContent?.get(getString(R.string.flac))
        mListAudio
      }
      4 -> {
        mListDoc[getString(R.string.doc)] = requiredContent?.get(getString(R.string.doc))
        mListDoc[getString(R.string.docx)] = requiredContent?.get(getString(R.string.docx))
        mListDoc[getString(R.string.html)] = requiredContent?.get(getString(R.string.html))
        mListDoc[getString(R.string.pdf)] = requiredContent?.get(getString(R.string.pdf))
        mListDoc[getString(R.string.txt)] = requiredContent?.get(getString(R.string.txt))
        mListDoc[getString(R.string.xml)] = requiredContent?.get(getString(R.string.xml))
        mListDoc[getString(R.string.xlsx)] = requiredContent?.get(getString(R.string.xlsx))
        mListDoc
      }
      // Type 5 covers the zip, apk, vcf, js, css, dat and cache lists.
      5 -> {
        mListOtherFile[getString(R.string.zip)] = requiredContent?.get(getString(R.string.zip))
        mListOtherFile[getString(R.string.apk)] = requiredContent?.get(getString(R.string.apk))
        mListOtherFile[getString(R.string.vcf)] = requiredContent?.get(getString(R.string.vcf))
        mListOtherFile[getString(R.string.js)] = requiredContent?.get(getString(R.string.js))
        mListOtherFile[getString(R.string.css)] = requiredContent?.get(getString(R.string.css))
        mListOtherFile[getString(R.string.dat)] = requiredContent?.get(getString(R.string.dat))
        mListOtherFile[getString(R.string.cache)] = requiredContent?.get(getString(R.string.cache))
        mListOtherFile
      }
      else -> requiredContent
    }
  }

  /**
   * Adds files from every existing removable-volume root to requiredContent, starting from the
   * root's direct entries; the result is always Unit.
   */
  fun getSdCard(): Unit? {
    val paths = getExternalStorageDirectories()
    if (paths.isNotEmpty()) {
      for (path in paths) {
        val file = File(path)
        if (file.exists()) {
          checkFileOfDirectory(file.listFiles())
        }
      }
    }
    return Unit
  }

  // Removable storage roots; falls back to parsing the mount output.
  private fun getExternalStorageDirectories(): ArrayList<String> {
    // On KitKat and later each app-specific external directory is cut at "/Android" to get its
    // volume root, so "/storage/card/Android/data/x/files" gives "/storage/card".
    val results = ArrayList<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      val externalDirs = getExternalFilesDirs(null)
      if (externalDirs != null && externalDirs.isNotEmpty()) {
        for (file in externalDirs) {
          if (file != null) {
            val path = file.path
            val split = path.split("/Android").toTypedArray()
            if (split.isNotEmpty()) {
              val value = split[0]
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop on, only removable volumes are added. Before that, any mounted
                // volume other than the first, primary one is added.
                if (Environment.isExternalStorageRemovable(file)) {
                  results.add(value)
                }
              } else {
                if (file != externalDirs[0] && Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(file)) {
                  results.add(value)
                }
              }
            }
          }
        }
      }
    }
    // The mount listing is read only when no volume was found above; its output is appended in
    // 1024-byte chunks.
    if (results.isEmpty()) {
      var output = ""
      var `is`: InputStream? = null
      try {
        val process = ProcessBuilder().command("mount | grep /dev/block/vold").redirectErrorStream(true).start()
        process.waitFor()
        `is` = process.inputStream
        val buffer = ByteArray(1024)
        while (`is`.read(buffer) != -1) {
          output += String(buffer)
        }
        `is`.close()
      } catch (e: Exception) {
        if (`is` != null) {
          try {
            `is`.close()
          } catch (e: IOException) {
          }

        }
      }
      // Output that is empty after trimming spaces and control characters adds nothing.
      if (!output.trim { it <= ' ' }.isEmpty()) {
        val devicePoints = output.split("\n").toTypedArray()
        if (devicePoints.isNotEmpty()) {
          for (voldPoint in devicePoints) {
            // Each output line is split on single spaces and its third field is taken as a volume
            // path.
            val parts = voldPoint.split(" ").toTypedArray()
            results.add(parts[2])
          }
        }
      }
    }
    // Returned as a new list copied from results.
    val storageDirectories = ArrayList(results)
    return storageDirectories
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling keeps the coroutine launched in scanFile from carrying on after the screen is
    // gone; the flag is set afterwards.
    if (scanJob != null) {
      scanJob!!.cancel()
    }
    onDestroy = true
  }

  companion object {
    /**
     * Intent extra name for the integer scan type read in initData.
     */
    const val SCAN_TYPE_KEY = "scan_type"
    /**
     * Static reference to the most recently created instance, set in onCreate and not cleared in
     * onDestroy.
     */
    var mActivity: ScanFileActivity? = null
  }
}
