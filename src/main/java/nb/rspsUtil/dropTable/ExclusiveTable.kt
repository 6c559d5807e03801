package nb.rspsUtil.dropTable

/**
 * The type of table held under Keys.USE_TABLE. Nothing in this library calls a member of it yet,
 * so it holds no drop-table logic.
 */
class ExclusiveTable<T, R>
