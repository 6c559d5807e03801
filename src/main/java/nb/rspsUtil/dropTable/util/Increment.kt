package nb.rspsUtil.dropTable.util

/**
 * Adds one to the count held under key; a missing key counts from 0.
 */
fun <K> MutableMap<K, Int>.increment(key: K) {
    // The first increment of a key stores 1.
    this[key] = getOrDefault(key, 0) + 1
}
