// Stand-in for Compose foundation's NestedPrefetchScope and PrefetchScheduler under their obfuscated names; only named as types here.
package E

/** NestedPrefetchScope */
interface Q_2

/** PrefetchScheduler */
interface i0_2
