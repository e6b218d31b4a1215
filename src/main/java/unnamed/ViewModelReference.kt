/*
 * A one-argument reference bound to the view model: kind 22, the progress insights screen's chat
 * input, is HomeViewModel.sendProgressChatMessage.
 */
package unnamed

class ViewModelReference(@Suppress("unused") private val kind: Int, receiver: HomeViewModel) :
    ReflectionMemberBinding(1, 0, HomeViewModel::class.java, receiver, "sendProgressChatMessage", "sendProgressChatMessage(Ljava/lang/String;)V"),
    (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = (boundReceiver as HomeViewModel).sendProgressChatMessage(message as String)
}
