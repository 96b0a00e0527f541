package com.garnera.tnct.xmlipplan.api;

import java.util.Iterator;

/**
 * An implementation of {@link IterableIterator} as an abstract class. Implements
 * a default {@link #remove} operation and implicitly implements 
 * {@link IterableIterator#iterator}.
 *
 * @param <E> the type of elements returned by this iterator
 */
abstract class AbstractIterator<E> implements IterableIterator<E> {
    //*************************************************************************
    /**
     * {@inheritDoc}
     * <p>
     * Always throws UnsupportedOperationException.
     *
     * @see Iterator#remove
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
    
    //*************************************************************************

    /**
     * {@inheritDoc}
     * <p>
     * Returns <tt>this</tt>.
     */
    @Override
    public Iterator<E> iterator() {
        // Returning this makes the object single-pass: once a for-each has exhausted it, a second
        // for-each over the same object yields nothing.
        return this;
    }
}
