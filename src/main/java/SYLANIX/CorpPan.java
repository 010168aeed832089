/*
 * Declares an empty public class with no fields or methods.
 */
package SYLANIX;

public class CorpPan {
}
