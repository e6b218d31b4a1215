/*
 * A one-argument reference bound to the view model: kind 22, the progress insights screen's chat
 * input, is HomeViewModel.sendProgressChatMessage (as DispatchLambda's kind 22, which stays out of
 * the build with its backup kinds).
 */
package unnamed

class ViewModelReference(@Suppress("unused") private val kind: Int, receiver: HomeViewModel) :
    ReflectionMemberBinding(1, 0, HomeViewModel::class.java, receiver, "sendProgressChatMessage", "sendProgressChatMessage(Ljava/lang/String;)V"),
    (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = (boundReceiver as HomeViewModel).sendProgressChatMessage(message as String)
}
