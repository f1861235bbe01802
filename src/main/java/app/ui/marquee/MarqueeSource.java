/*
 * Single-method contract for objects that supply the text a marquee shows.
 */
package app.ui.marquee;

public interface MarqueeSource {
    CharSequence marqueeMessage();
}
