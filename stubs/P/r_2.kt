// Stand-in for Material 3's ButtonElevation under its obfuscated name; the stand-in draws no shadows, so the files only hand it on.
package P

class r_2
