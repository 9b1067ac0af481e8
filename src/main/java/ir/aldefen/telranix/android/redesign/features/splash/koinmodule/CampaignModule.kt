/*
 * Registers five campaign use cases that all share one ICampaignRepository, which delegates to a
 * local repository over CampaignDao. Koin resolves definitions when they are requested, so the use
 * cases can be declared before the repositories they depend on.
 */
package ir.aldefen.telranix.android.redesign.features.splash.koinmodule

import ir.aldefen.telranix.android.data.user.campaign.CampaignRepository
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignLocalRepository
import ir.aldefen.telranix.android.data.user.campaign.local.ICampaignLocalRepository
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository
import ir.aldefen.telranix.android.domain.user.campaign.usecase.DeleteAllCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaignList
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaignList
import org.koin.dsl.module

val campaignModule = module {
    // Because ICampaignRepository is a single, every use case below receives the same repository
    // instance.
    single {
        SaveCampaign(get<ICampaignRepository>())
    }

    single {
        GetCurrentCampaign(get<ICampaignRepository>())
    }

    single {
        SaveCampaignList(get<ICampaignRepository>())
    }

    single {
        GetCurrentCampaignList(get<ICampaignRepository>())
    }

    single {
        DeleteAllCampaign(get<ICampaignRepository>())
    }

    // The explicit type binds this instance to the interface, and the use cases look it up by that
    // interface type.
    single<ICampaignRepository> {
        CampaignRepository(get<ICampaignLocalRepository>())
    }

    single<ICampaignLocalRepository> {
        // This needs a CampaignDao definition in the started Koin application, or resolution fails
        // when the repository is first built.
        CampaignLocalRepository(get<CampaignDao>())
    }
}
