/*
 * Stores values under ArgumentKey entries and returns them with the key's type through unchecked
 * casts. Readers get null, a default or a lazily computed fallback when a key is missing. Writers
 * use set, which honours lockKeys, or putIfAbsent, computeIfAbsent and remove, which write the map
 * directly. copyOf builds a separate map and carries the lock flag over.
 */
package nb.util.producerUtil.arguments

class Arguments private constructor(
    argMap: MutableMap<ArgumentKey<*>, Any>,
    val lockKeys: Boolean,
) {
    // Every constructor hands in a fresh map, which is used as is; the public one copies its map
    val arguments: MutableMap<ArgumentKey<*>, Any> = argMap

    constructor(
        argMap: Map<ArgumentKey<*>, Any>,
    ) : this(argMap.toMutableMap(), false)

    constructor(
        vararg arguments: Pair<ArgumentKey<*>, Any>
    ) : this(mutableMapOf(*arguments), false)

    companion object {
        // Every access builds a new locked, empty instance, so callers never share one map.
        val EMPTY: Arguments
            get() = Arguments(mutableMapOf(), true)
    }

    /**
     * Keys match by keyName only, so a same-named key of another type gets the stored value cast
     * unchecked, and it fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: ArgumentKey<T>): T? =
        if (key in arguments) arguments[key] as T else null

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: ArgumentKey<T>, default: T): T =
        if (key in arguments) arguments[key] as T else default

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: ArgumentKey<T>, compute: () -> T): T =
        if (key in arguments) arguments[key] as T else compute()

    fun <T : Any> putIfAbsent(key: ArgumentKey<T>, value: T) {
        if (key !in arguments) {
            arguments[key] = value
        }
    }

    /**
     * value() runs only when the key is missing.
     */
    fun <T : Any> computeIfAbsent(key: ArgumentKey<T>, value: () -> T) {
        if (key !in arguments) {
            putIfAbsent(key, value())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrDefault(key: ArgumentKey<T>, default: T): T =
        arguments[key] as T? ?: default

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCompute(key: ArgumentKey<T>, default: () -> T): T =
        arguments[key] as T? ?: default()

    fun <T : Any> contains(key: ArgumentKey<T>): Boolean = key in arguments

    operator fun <T : Any> set(key: ArgumentKey<T>, value: T) {
        // Only set checks the lock. EMPTY turns it on, and copyOf carries it over.
        if (lockKeys) {
            throw ArgumentsLocked
        }
        arguments[key] = value
    }

    fun remove(key: ArgumentKey<*>) {
        arguments.remove(key)
    }

    fun copyOf(vararg additionalArguments: Pair<ArgumentKey<*>, Any>): Arguments {
        val copiedArguments = arguments.toMutableMap().apply {
            additionalArguments.forEach { put(it.first, it.second) }
        }
        return Arguments(
            argMap = copiedArguments,
            lockKeys = lockKeys,
        )
    }

    override fun toString(): String {
        // Keys a=1 and b=2 give [(a=1),(b=2),], trailing comma included.
        return buildString {
            append("[")
            arguments.forEach { arg ->
                append("(${arg.key.keyName}=${arg.value}),")
            }
            append("]")
        }
    }
}
