// Stand-in for the measurement SDK's (INFOnline) plugin interface and plugin event under their obfuscated names.
package P8

/** A plugin whose work runs while its state is observed. */
interface i_2 {
    fun a(): l9.z_2
}

/** An event a plugin emits. */
interface h_2
