package com.garnera.tnct.xmlipplan.api;

import java.util.Iterator;

/**
 * Wrapper interface for Iterators. It is just a way to simplify list parsing. See illustration.
 * 
 * <br>
 * before:
 * 
 * <pre>
 * // iterate through elements
 * for (Iterator&lt;String&gt; it = list.iterator(); it.hasNext();) {
 *   String element = it.next();
 * 	// do something interesting here
 * }
 * </pre>
 * 
 * {@link IterableIterator} makes it:
 * 
 * <pre>
 * // iterate throught elements
 * for (String element : list) {
 * 	// do something interesting here
 * }
 * </pre>
 * 
 * 
 */
public interface IterableIterator<E> extends Iterator<E>, Iterable<E> {

}
