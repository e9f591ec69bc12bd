// Stand-in for an obfuscated Compose UI interface; the files only name it as a supertype.
package Q0;

public interface m_2 {
}
