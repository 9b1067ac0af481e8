package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that carries a numeric id (SyncGeneralDataAndDietWorker's scope
 * adds ContextElement(5) to its dispatcher); code running in that context reads it back with
 * coroutineContext[ContextElement].
 */
class ContextElement(val id: Int) : AbstractCoroutineContextElement(ContextElement) {
    companion object Key : CoroutineContext.Key<ContextElement>
}
