package u4

/** What a video tile offers besides opening it. */
interface i_2

/** Whether an item is a favourite, and how that can change. */
interface h_2
