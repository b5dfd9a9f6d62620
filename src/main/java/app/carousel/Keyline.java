package app.carousel;

/** One keyline of a carousel; CarouselDebugDecoration draws a line for each. */
public final class Keyline {
}
