/*
 * Resumption state for ChatRepository.loadKey, holding the repository plus fields for key
 * material, aliases, entries, settings and a loop index. invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls loadKey again with this object, so execution always goes
 * back through loadKey.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class KeyStoreContinuation extends ContinuationImpl {
   public char[] secretChars;
   public KeyEntry keyEntry;
   public String alias;
   public String name;
   public String algorithm;
   public char[] passwordChars;
   public char[] keyChars;
   public List entries;
   public String keyId;
   public Object entry;
   public AppSettings settings;
   public String encryptedValue;
   public int index;
   public Object result;
   public int label;
   public final ChatRepository repository;

   public KeyStoreContinuation(ChatRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The String argument is null on re-entry.
      return this.repository.loadKey((String)null, this);
   }
}
