/*
 * Registers the sync and image repositories and use cases in a Koin module, each as a `single`, so
 * one instance is shared per Koin container and is built the first time it is requested. Each
 * `get()` is resolved from the type of the constructor parameter it fills, so every type those
 * constructors need must be bound here or in another loaded module before first use.
 */
package ir.aldefen.telranix.android.redesign.features.base.koinmodule

import ir.aldefen.telranix.android.data.image.ImageRepository
import ir.aldefen.telranix.android.data.image.local.ImageLocalRepository
import ir.aldefen.telranix.android.data.image.remote.ImageRemoteRepository
import ir.aldefen.telranix.android.data.syncdata.SyncDataRepository
import ir.aldefen.telranix.android.data.syncdata.remote.ISyncDataRemoteRepository
import ir.aldefen.telranix.android.data.syncdata.remote.SyncDataRemoteRepository
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsFromServer
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.usecase.GetImagesByStatus
import ir.aldefen.telranix.android.domain.image.usecase.SyncImageToServer
import ir.aldefen.telranix.android.domain.image.usecase.SyncImages
import ir.aldefen.telranix.android.domain.image.usecase.UpdateImage
import ir.aldefen.telranix.android.domain.syncdata.ISyncDataRepository
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncGeneralDataFromServer
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer
import org.koin.dsl.module

val syncDataModule = module {

    // The explicit type argument binds this instance under the interface, so callers must request
    // `ISyncDataRemoteRepository` rather than the concrete class.
    single<ISyncDataRemoteRepository> {
        // The four `get()` calls fill the constructor parameters in order. A type with no binding
        // fails when this single is first resolved.
        SyncDataRemoteRepository(
            get(),
            get(),
            get(),
            get(),
        )
    }
    single<ISyncDataRepository> {
        SyncDataRepository(
            get()
        )
    }
    // The singles without a type argument are bound under their own class, so they are injected by
    // that class.
    single {
        SyncUserDataFromServer(get())
    }
    single {
        SyncGeneralDataFromServer(get())
    }
    single { UseCaseGetV2FoodsFromServer(get()) }

    // the images that SyncDataToServerHelper uploads and SyncDataFromServerHelper stores
    single<IImageRepository> { ImageRepository(ImageLocalRepository(get()), ImageRemoteRepository(get())) }
    single { GetImagesByStatus(get()) }
    single { SyncImageToServer(get()) }
    single { UpdateImage(get()) }
    single { SyncImages(get()) }

}
