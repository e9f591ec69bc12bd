// Stand-in for an obfuscated Compose UI interface; the files only name it as a supertype.
package B9;

public interface i_2 {
}
