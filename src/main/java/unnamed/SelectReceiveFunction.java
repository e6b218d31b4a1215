/*
 * Binds ChannelImpl.processResultSelectReceive as a three-argument function for select clauses.
 * invoke passes a received value straight through and turns the closed-channel marker into the
 * channel's receive exception.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends ReflectionMemberBinding implements Function3 {
   /**
    * Shared instance; arity 3 matches the channel, unused and result arguments of invoke.
    */
   public static final SelectReceiveFunction INSTANCE = new SelectReceiveFunction(3, ChannelImpl.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

   public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object channel, Object ignored, Object selectResult) {
      try {
         ChannelImpl channelImpl = (ChannelImpl) channel;
         AtomicLongFieldUpdater updater = ChannelImpl.STATE_UPDATER;
         // A closed channel throws whatever getReceiveException returns. The catch hands every
         // throwable to sneakyThrow, which rethrows it unwrapped, so checked exceptions escape
         // without being declared.
         if (selectResult == ChannelSymbols.CHANNEL_CLOSED) {
            throw channelImpl.getReceiveException();
         }
         return selectResult;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
