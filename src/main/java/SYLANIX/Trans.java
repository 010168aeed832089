/*
 * Empty public class with no fields or methods.
 */
package SYLANIX;

public class Trans{}
