/*
 * Calls openGlp1Setup on the receiver, which has to be a MainActivity.
 */
package ir.aldefen.telranix.android.redesign.features.home

private class OpenGlp1SetupFromSubscribeViewsAction(private val receiver: Any) : Function0<Unit> {
    override fun invoke() = (receiver as MainActivity).openGlp1Setup()
}
