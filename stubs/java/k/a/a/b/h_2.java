// Stand-in for an unknown RxJava 3 core type (given name k.a.a.b.h_2; the real class cannot be told), written from its callers.
package k.a.a.b;

/**
 * Only the type of an unused upload-callback parameter.
 */
public interface h_2 {
}
