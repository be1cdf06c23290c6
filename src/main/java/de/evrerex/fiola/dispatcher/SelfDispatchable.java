package de.evrerex.fiola.dispatcher;

/** Implemented by classes that can dispatch themselves
 * to an EventReciever via dispatchSelf().
 */
public interface SelfDispatchable {
        /**
         * The meaning of the returned flag is left to each implementation.
         */
        boolean dispatchSelf(EventReciever receiver);
}
