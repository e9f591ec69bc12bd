// Stand-in for Compose's saveable error text under the made-up name the registry uses.
package diagnostics

/** Says why [value] can't be put into the saved instance state. */
fun unsupportedSaveableMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only " +
        "supports types which can be stored inside the Bundle. Please consider implementing a custom Saver " +
        "for this class and pass it to rememberSaveable()."
