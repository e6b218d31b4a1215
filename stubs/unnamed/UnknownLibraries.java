/*
 * Stand-ins for library types that some of Theme's merged library functions take and that no
 * library on the class path provides (the library they come from is not known): the modifier
 * wrappers of wrapModifier, the session of createSession, the task scope of runBlock, the entry
 * table of lookupEntry and the named cache entries of getOrCreate. Nothing in the app calls these
 * functions; the types hold only the members the functions use.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A modifier element of the chain that wrapModifier rebuilds. */
interface ChainedModifier {
}

/** An element wrapping another: unwrap gives the wrapped element, innerModifier the modifier it adds. */
interface WrapperModifier extends ChainedModifier {
    ChainedModifier unwrap();

    Modifier innerModifier();
}

interface LayoutElement extends ChainedModifier {
}

interface DrawElement extends ChainedModifier {
}

final class LayoutWrapper implements WrapperModifier {
    final LayoutElement element;
    final Modifier inner;

    LayoutWrapper(LayoutElement element, Modifier inner) {
        this.element = element;
        this.inner = inner;
    }

    @Override
    public ChainedModifier unwrap() {
        return element;
    }

    @Override
    public Modifier innerModifier() {
        return inner;
    }
}

final class DrawWrapper implements WrapperModifier {
    final DrawElement element;
    final Modifier inner;

    DrawWrapper(DrawElement element, Modifier inner) {
        this.element = element;
        this.inner = inner;
    }

    @Override
    public ChainedModifier unwrap() {
        return element;
    }

    @Override
    public Modifier innerModifier() {
        return inner;
    }
}

interface SessionConfig {
}

interface SessionRequest {
}

/** A session for a configuration and a request; active tells whether it has started. */
final class Session {
    final SessionConfig config;
    final SessionRequest request;
    final boolean active;

    Session(SessionConfig config, SessionRequest request, boolean active) {
        this.config = config;
        this.request = request;
        this.active = active;
    }
}

/** A scope that runs a suspending task and returns its result. */
interface TaskScope {
    Object run(Function2<Object, Object, Object> task, Continuation<Object> continuation);
}

/** The task runBlock hands the scope: it runs the block on the scope's receiver. */
final class BlockTask implements Function2<Object, Object, Object> {
    final Function2<Object, Object, Object> block;

    BlockTask(Function2<Object, Object, Object> block, Continuation<Object> completion, int kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return block.invoke(receiver, continuation);
    }
}

interface EntryKey {
}

interface EntryContext {
}

interface EntryValue {
}

/** Entries stored per key and context: find gives the (key, value) pair or null. */
interface EntryTable {
    Pair<EntryKey, EntryValue> find(EntryKey key, EntryContext context);
}

interface Cache {
}

/** A named entry of a cache; CACHE holds the one entry of each name in the process. */
final class CacheEntry {
    static final HashMap<String, CacheEntry> CACHE = new HashMap<>();

    final Cache owner;
    final String name;

    CacheEntry(Cache owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
