/*
 * Turns a campaign into a dashboard item: getCampaignData copies title, subtitle and image into
 * general data, leaves both arrow texts empty and progress data unset, then packs page, url and
 * action into ActionData and tags the item as a CAMPAIGN button.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.util

import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

object DashboardDataGenerator {

    fun getCampaignData(data: CampaignModel): DashboardItemModel {
        return DashboardItemModel(
            GeneralDataModel(
                data.title,
                data.subtitle,
                "",
                "",
                data.image
            ),
            type = DashboardModelType.BUTTON,
            tag = DashboardItemEnum.CAMPAIGN,
            actionData = ActionData(data.page, data.url, data.action)
        )
    }

    /**
     * progressData is private and left null by getCampaignData, yet it still takes part in the
     * generated equals and hashCode.
     */
    data class DashboardItemModel(
        val generalData: GeneralDataModel? = null,
        private val progressData: ProgressDataModel? = null,
        val type: DashboardModelType,
        val tag: DashboardItemEnum,
        val actionData: ActionData? = null
    )

    enum class DashboardItemEnum { CAMPAIGN, BREAKFAST, LUNCH, DINNER, SNACK, EXERCISE, DEFAULT }
    enum class DashboardModelType { BUTTON, ADVICE, DIET }
    data class GeneralDataModel(
        val title: String,
        val description: String,
        private var arrowText: String,
        private val arrowAdditionText: String,
        val imageResource: Any
    )

    abstract class ProgressDataModel()

    enum class CampaignAction(val value: String) { OPEN_URL("URL"), OPEN_PAGE("PAGE") }
    /**
     * name receives CampaignModel.action as a raw string, not a CampaignAction value.
     */
    data class ActionData(val page: String?, val url: String?, val name: String?)
}
