// Stand-in for media3 UI's control view component listener: no members are called.
package mediaui

interface ComponentListener
