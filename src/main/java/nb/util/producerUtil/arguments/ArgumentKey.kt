/*
 * Typed key that is equal by keyName alone; calling it pairs it with a value.
 */
package nb.util.producerUtil.arguments

data class ArgumentKey<T : Any>(
    val keyName: String,
) {
    inline operator fun invoke(value: T): Pair<ArgumentKey<T>, T> = Pair(this, value)
}
