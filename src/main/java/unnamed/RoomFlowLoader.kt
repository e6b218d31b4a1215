/*
 * Packs the arguments for four unrelated suspend actions into one class. Each constructor fixes
 * the kind and fills the untyped slots, and invoke casts those slots back. Only kinds 0 and 1 read
 * invoke's argument.
 */
package unnamed

import java.io.Serializable

// kind 0 runs a block on a connection, kind 1 starts a controller task, kind 2 saves credentials,
// kind 3 refreshes the granted permissions.
class RoomFlowLoader private constructor(
  private val kind: Int,
  private val enabled: Boolean,
  private val owner: Any?,
  private val source: Any?,
  private val second: Any?,
  private val third: Any?
) {
  constructor(
    enabled: Boolean,
    client: HealthClient,
    checked: ValueHolder<Boolean>,
    permissions: ValueHolder<Set<String>>
  ) : this(3, enabled, null, client, checked, permissions)

  /**
   * The caller passes the kind here, so this one constructor builds both kind 1 and kind 2.
   */
  constructor(owner: Any?, second: Serializable, third: Any?, enabled: Boolean, kind: Int) :
    this(kind, enabled, owner, null, second, third)

  constructor(enabled: Boolean, database: Database, block: ConnectionBlock) :
    this(0, enabled, null, null, database, block)

  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        val block = third as ConnectionBlock
        val database = second as Database
        val connection = receiver as TransactionConnection
        // When enabled is false, the block runs on the unwrapped connection with no transaction
        // and no tracker steps.
        if (!enabled) {
          return block.invoke((connection as ConnectionWrapper).unwrap())
        }
        val type = TransactionType.IMMEDIATE
        // Sync before and refresh after happen only around the outermost transaction, because
        // nested calls see isInTransaction as true and skip both.
        if (!connection.isInTransaction()) {
          database.invalidationTracker.sync()
        }
        val result = connection.withTransaction(type, TransactionBlock(5, null, block))
        if (!connection.isInTransaction()) {
          database.invalidationTracker.refresh()
        }
        return result
      }
      1 -> {
        val sink = receiver as EventSink
        val target = second as Target
        val controller = owner as Controller
        ChildScopes.enter(ControllerTask(target, controller, sink, third, enabled, null))
        return Unit
      }
      2 -> {
        val viewModel = owner as HomeViewModel
        val email = second as String
        val token = third as String
        try {
          viewModel.chatRepository.saveCredentials(email, token, enabled)
        } catch (e: Throwable) {
          // Failures and cancellation reach the caller.
          throw e
        }
        return Unit
      }
      else -> {
        val client = source as HealthClient
        val checked = second as ValueHolder<Boolean>
        // Permissions are re-read only when the flag goes from true to false while the client is
        // available. For example, checked true and enabled false reloads the set, then checked
        // becomes false.
        if (checked.value && !enabled && client.status() == ClientStatus.Available) {
          val permissions = third as ValueHolder<Set<String>>
          permissions.value = client.grantedPermissions()
        }
        checked.value = enabled
        return Unit
      }
    }
  }
}
