/*
 * Groups the drop-table argument keys as JvmStatic members of one object, so Java callers can
 * reach them as static members.
 */
package nb.rspsUtil.dropTable.defaultKeys

import nb.rspsUtil.dropTable.ExclusiveTable
import nb.util.producerUtil.arguments.ArgumentKey

object Keys {
    @JvmStatic
    val MAIN_NAME = ArgumentKey<String>("main_name")

    @JvmStatic
    val USE_TABLE = ArgumentKey<ExclusiveTable<*, *>>("use_table")

    @JvmStatic
    val SUB_NAME = ArgumentKey<String>("sub_name")

    @JvmStatic
    val EXTENDED_SUB_NAME = ArgumentKey<String>("extended_sub_name")

    @JvmStatic
    val ROLLS_PER_ITEM = ArgumentKey<Int>("rolls_per_item")

    /**
     * Returns the single use_target key cast to ArgumentKey<T>, so every T reads and writes under
     * the same name.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> USE_TARGET() = USE_TARGET as ArgumentKey<T>
    @JvmStatic
    val USE_TARGET = ArgumentKey<Any>("use_target")
}
