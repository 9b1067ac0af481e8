/*
 * Contract for uploading one image, yielding Unit on success or an error with a String message.
 */
package ir.aldefen.telranix.android.data.image.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.image.model.Image

interface IImageRemoteRepository {
    suspend fun postImage(image: Image): BaseResult<Unit,String>

}
