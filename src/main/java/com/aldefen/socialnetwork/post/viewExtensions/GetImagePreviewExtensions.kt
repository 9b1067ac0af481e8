/*
 * Reads image metadata from the device's shared media store into a list of ImagePrevModel entries
 * for previews. getImagePrevData queries external images sorted by modification date, newest
 * first, and copies at most 300 rows.
 */
package com.aldefen.socialnetwork.post.viewExtensions

import android.app.Activity
import android.provider.MediaStore

fun getImagePrevData(activity: Activity): ArrayList<ImagePrevModel>{
    val ImgPrevArray = ArrayList<ImagePrevModel>()
    try {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.SIZE)

        // The !! turns a null cursor into an exception, which the outer catch turns into an empty
        // result.
        val cur = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection.toList().toTypedArray(),
            null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )!!
        var count = 0
        var data : String?= null
        var dateModified: Long?= null
        var mimeType: String?= null
        var height: String?= null
        var width: String?= null
        var size: String?= null

        try {
        while (cur.moveToNext()) {
            // Caps the result at 300 entries; on the 301st row the loop breaks instead of scanning
            // the rest of the cursor.
            if (count < 300) {

                    data = cur.getString(cur.getColumnIndexOrThrow(projection[0]))
                    dateModified = cur.getLong(cur.getColumnIndexOrThrow(projection[1]))
                    // Nullable text columns fall back to a default MIME type or to "0", so a
                    // missing value never becomes null in the model.
                    mimeType =
                        cur.getString(cur.getColumnIndexOrThrow(projection[2]))
                            ?: "images/jpeg"
                    height = cur.getString(cur.getColumnIndexOrThrow(projection[3])) ?: "0"
                    width = cur.getString(cur.getColumnIndexOrThrow(projection[4])) ?: "0"
                    size = cur.getString(cur.getColumnIndexOrThrow(projection[5])) ?: "0"

                count++
                ImgPrevArray.add(
                    ImagePrevModel(data, dateModified, mimeType, height, width, size)

                )
            } else {
                break
            }
        }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cur.close()
        }
    }catch (e: Exception){
        // Any failure, such as a missing column or a null cursor, drops the rows already collected
        // and returns a new empty list.
        return ArrayList()
    }
    return ImgPrevArray
}
