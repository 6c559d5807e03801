/*
 * Declares top-level typed argument keys for the random producers, such as PRODUCE_AMOUNT, which
 * BaseRandom's nextValueMap and nextValueList read.
 */
package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.rspsUtil.dropTable.random.range.RandomLongRange
import nb.util.producerUtil.arguments.ArgumentKey

val FLAT_WEIGHT_MODIFIER = ArgumentKey<Double>("flat_weight_modifier")

val PERCENT_WEIGHT_MODIFIER = ArgumentKey<Double>("percent_weight_modifier")

val USE_WEIGHTS = ArgumentKey<IntArray>("use_weights")

val USE_WEIGHT_RANGE = ArgumentKey<RandomLongRange>("use_weight_range")

val PRODUCE_AMOUNT = ArgumentKey<Int>("produce_amount")

val USE_RANDOM = ArgumentKey<Random>("use_random")

/**
 * Kept private, so callers reach use_items only through the generic function below, which returns
 * this same key cast to a list of T.
 */
private val USE_ITEMS = ArgumentKey<List<*>>("use_items")

@Suppress("UNCHECKED_CAST")
fun <T> USE_ITEMS() = USE_ITEMS as ArgumentKey<List<T>>
