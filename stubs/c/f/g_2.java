// Stand-in for Facebook's CallbackManager (obfuscated).
package c.f;

public interface g_2 {
}
