/*
 * Reading and calling a library object's private members, for the grab-bag cases that are copies
 * of a library's own code (Coil's engine, Compose's mutator mutex, DataStore's update): the real
 * library member, reached where no public one does the same work.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

internal fun <T> Any.privateField(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

internal fun <T> Class<*>.privateStaticField(name: String): T = getDeclaredField(name).apply { isAccessible = true }.get(null) as T

internal fun Any.setPrivateField(name: String, value: Any?) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

internal fun <T> Any.callPrivate(name: String, vararg args: Any?): T =
    javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(this, *args) as T

/** A private member that [owner] (a class name) declares: static ones take a null receiver, inherited ones the object. */
internal fun <T> callDeclared(owner: String, receiver: Any?, name: String, vararg args: Any?): T =
    Class.forName(owner).declaredMethods.first { it.name == name && it.parameterCount == args.size && fits(it.parameterTypes, args) }
        .apply { isAccessible = true }.invoke(receiver, *args) as T

/** An instance of a library class that is not public (a lambda class [className] names), built with its own constructor. */
internal fun <T> newDeclared(className: String, vararg args: Any?): T =
    Class.forName(className).declaredConstructors.first { it.parameterCount == args.size && fits(it.parameterTypes, args) }
        .apply { isAccessible = true }.newInstance(*args) as T

/** Whether [args] can be passed to parameters of these types (to tell overloads of one arity apart). */
private fun fits(types: Array<Class<*>>, args: Array<out Any?>) = types.indices.all { args[it] == null || types[it].isPrimitive || types[it].isInstance(args[it]) }
