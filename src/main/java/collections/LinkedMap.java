/*
 * Keeps key/value entries in a doubly linked list in insertion order, finding keys by a linear
 * scan from head and adding new entries at tail. Every iterator handed out is registered as a
 * removal listener. remove() notifies every registered listener before unlinking the entry, so
 * each cursor can step off it while its prev and next links are still intact. Equality compares
 * entries pairwise in list order, while the hash sums entry hashes. Stored keys must be non-null,
 * since lookups call equals on them.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import text.EventNameBuilder;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
   /**
    * First entry, or null when empty; head and tail are null together, both after addLast on an
    * empty list and after removing the last entry.
    */
   public Entry<K, V> head;
   /**
    * Iterators are held as weak keys, so one no longer referenced elsewhere can drop out of the
    * map; only the keys are used.
    */
   public final WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
   public Entry<K, V> tail;
   /**
    * Count of linked entries, raised by addLast and lowered by remove; equals compares it before
    * walking either list.
    */
   public int size = 0;

   /**
    * Scans from head until a stored key equals the argument, returning null when none matches, so
    * the cost grows with list length.
    */
   public Entry<K, V> findEntry(K key) {
      Entry<K, V> entry = this.head;

      while (entry != null && !entry.key.equals(key)) {
         entry = entry.next;
      }

      return entry;
   }

   /**
    * Registered so removals adjust its position; unlike iterator(), it reads head live and also
    * reaches entries appended after it was made.
    */
   public LinkedMap<K, V>.HeadToTailIterator newHeadIterator() {
      HeadToTailIterator iterator = new HeadToTailIterator();
      this.iterators.put(iterator, Boolean.FALSE);
      return iterator;
   }

   /**
    * Appends without checking for an existing key, so duplicates are possible here; putIfAbsent is
    * the checked path, and SafeLinkedMap indexes the returned entry.
    */
   public Entry<K, V> addLast(K key, V value) {
      Entry<K, V> entry = new Entry<>(key, value);
      ++this.size;
      Entry<K, V> last = this.tail;
      // With a null tail the list is empty, so the new entry becomes both head and tail.
      if (last == null) {
         this.head = entry;
         this.tail = entry;
         return entry;
      } else {
         last.next = entry;
         entry.prev = last;
         this.tail = entry;
         return entry;
      }
   }

   /**
    * Equal maps have the same size and pairwise-equal entries in the same order; the same pairs in
    * another order are unequal, though hashCode still matches.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LinkedMap)) {
         return false;
      } else {
         LinkedMap otherMap = (LinkedMap)other;
         if (this.size != otherMap.size) {
            return false;
         } else {
            Iterator<Map.Entry<K, V>> ownEntries = this.iterator();
            Iterator otherEntries = otherMap.iterator();

            // Both iterators advance in lockstep until either runs out.
            while (true) {
               if (ownEntries.hasNext() && otherEntries.hasNext()) {
                  Map.Entry<K, V> entry = ownEntries.next();
                  Object otherEntry = otherEntries.next();
                  // A null on only one side makes the maps unequal, while nulls on both sides are
                  // skipped.
                  if (entry != null || otherEntry == null) {
                     if (entry == null) {
                        continue;
                     }

                     if (entry.equals(otherEntry)) {
                        continue;
                     }

                     return false;
                  }

                  return false;
               }

               boolean ownHasMore;
               if (ownEntries.hasNext()) {
                  ownHasMore = true;
               } else {
                  ownHasMore = false;
               }

               // Equal only when both iterators are exhausted together.
               if (ownHasMore || otherEntries.hasNext()) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   /**
    * A present key keeps its value, which is returned; otherwise the pair is appended at tail and
    * null is returned.
    */
   public V putIfAbsent(K key, V value) {
      Entry<K, V> entry = this.findEntry(key);
      if (entry != null) {
         return entry.value;
      }
      this.addLast(key, value);
      return null;
   }

   public V remove(K key) {
      Entry<K, V> entry = this.findEntry(key);
      if (entry == null) {
         return null;
      } else {
         --this.size;
         // Listeners run before unlinking because cursors read the entry's prev and next to move
         // off it.
         if (!this.iterators.isEmpty()) {
            Iterator<RemovalListener<K, V>> listeners = this.iterators.keySet().iterator();

            while (listeners.hasNext()) {
               listeners.next().onRemoved(entry);
            }
         }

         // Bridges the predecessor to the successor, or moves head forward when the removed entry
         // was first.
         Entry<K, V> neighbour = entry.prev;
         if (neighbour != null) {
            neighbour.next = entry.next;
         } else {
            this.head = entry.next;
         }

         // Same for the successor and tail. Example: removing B from A,B,C sets A.next to C and
         // C.prev to A; removing the only entry nulls head and tail.
         neighbour = entry.next;
         if (neighbour != null) {
            neighbour.prev = entry.prev;
         } else {
            this.tail = entry.prev;
         }

         // Detaches the entry so a caller still holding it cannot walk into the list through it.
         entry.next = null;
         entry.prev = null;
         return entry.value;
      }
   }

   @Override
   public int hashCode() {
      Iterator<Map.Entry<K, V>> entries = this.iterator();

      int hash;
      // Sums entry hashes with int overflow wrapping, so order does not matter; an empty map
      // hashes to 0.
      for (hash = 0; entries.hasNext(); hash += entries.next().hashCode()) {
      }

      return hash;
   }

   @Override
   public Iterator<Map.Entry<K, V>> iterator() {
      // Bounded by the current tail: for A,B,C, appending D mid-walk still ends the walk at C.
      ForwardIterator<K, V> iterator = new ForwardIterator<>(this.head, this.tail);
      this.iterators.put(iterator, Boolean.FALSE);
      return iterator;
   }

   /**
    * Entries print as key=value, with ", " only between entries, and the text is closed with "]".
    */
   @Override
   public String toString() {
      StringBuilder builder = EventNameBuilder.create("");
      Iterator<Map.Entry<K, V>> entries = this.iterator();

      while (entries.hasNext()) {
         builder.append(entries.next().toString());
         if (entries.hasNext()) {
            builder.append(", ");
         }
      }

      return builder.append("]").toString();
   }

   /**
    * Immutable key/value node whose links are managed by the list; setValue always throws.
    */
   public static class Entry<K, V> implements Map.Entry<K, V> {
      public final K key;
      public Entry<K, V> next;
      public Entry<K, V> prev;
      public final V value;

      public Entry(K key, V value) {
         this.key = key;
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) {
            return true;
         } else if (!(other instanceof LinkedMap.Entry)) {
            return false;
         } else {
            LinkedMap.Entry otherEntry = (LinkedMap.Entry)other;
            // Matches only another LinkedMap.Entry with equal key and value; the key must be
            // non-null here, and hashCode also needs a non-null value.
            return !this.key.equals(otherEntry.key) ? false : this.value.equals(otherEntry.value);
         }
      }

      @Override
      public K getKey() {
         return this.key;
      }

      @Override
      public V getValue() {
         return this.value;
      }

      /**
       * Key hash XOR value hash, the formula Map.Entry specifies for entry hashes.
       */
      @Override
      public int hashCode() {
         return this.key.hashCode() ^ this.value.hashCode();
      }

      @Override
      public V setValue(V value) {
         throw new UnsupportedOperationException("An entry modification is not supported");
      }

      @Override
      public String toString() {
         return this.key + "=" + this.value;
      }
   }

   /**
    * Walks head to tail: forward follows next, backward follows prev.
    */
   public static class ForwardIterator<K, V> extends LinkedMap.ListCursor<K, V> {
      public ForwardIterator(LinkedMap.Entry<K, V> start, LinkedMap.Entry<K, V> end) {
         super(start, end);
      }

      @Override
      public LinkedMap.Entry<K, V> stepBackward(LinkedMap.Entry<K, V> entry) {
         return entry.prev;
      }

      @Override
      public LinkedMap.Entry<K, V> stepForward(LinkedMap.Entry<K, V> entry) {
         return entry.next;
      }
   }

   /**
    * Inner iterator that takes the owning map's head on its first next() and runs until an entry's
    * next is null.
    */
   public class HeadToTailIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
      /**
       * True until the first next(), and again when a removal leaves the cursor with no
       * predecessor, so the following next() restarts at head.
       */
      public boolean atStart = true;
      public Entry<K, V> current;

      @Override
      public Entry<K, V> next() {
         // Past the last entry next() returns null rather than throwing.
         if (this.atStart) {
            this.atStart = false;
            this.current = LinkedMap.this.head;
         } else {
            Entry<K, V> entry = this.current;
            if (entry != null) {
               entry = entry.next;
            } else {
               entry = null;
            }

            this.current = entry;
         }

         return this.current;
      }

      /**
       * Over A,B,C with current B, removing B moves current back to A; since unlinking follows,
       * the next call returns A.next, now C. Removing a current A sets atStart, so the next call
       * yields the new head B.
       */
      @Override
      public void onRemoved(Entry<K, V> removed) {
         Entry<K, V> entry = this.current;
         if (removed == entry) {
            entry = entry.prev;
            this.current = entry;
            boolean noPrevious;
            if (entry == null) {
               noPrevious = true;
            } else {
               noPrevious = false;
            }

            this.atStart = noPrevious;
         }
      }

      /**
       * Before the first step it checks the live head; after that it needs a successor of current.
       */
      @Override
      public boolean hasNext() {
         if (this.atStart) {
            return LinkedMap.this.head != null;
         } else {
            Entry<K, V> entry = this.current;
            if (entry == null || entry.next == null) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Cursor over a range from a start entry to an end entry; subclasses give the direction through
    * stepForward and stepBackward, so one removal handler serves both walks.
    */
   public abstract static class ListCursor<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
      // last entry this cursor will return
      public LinkedMap.Entry<K, V> end;
      // entry returned by the following call to next()
      public LinkedMap.Entry<K, V> next;

      public ListCursor(LinkedMap.Entry<K, V> start, LinkedMap.Entry<K, V> end) {
         this.end = end;
         this.next = start;
      }

      /**
       * Keeps the range valid when an entry in it is removed: the end moves one step back toward
       * the start, and the pending entry advances or the cursor finishes.
       */
      @Override
      public void onRemoved(LinkedMap.Entry<K, V> removed) {
         // Removing the single remaining entry of the range ends iteration at once.
         if (this.end == removed && removed == this.next) {
            this.next = null;
            this.end = null;
         }

         LinkedMap.Entry<K, V> last = this.end;
         if (last == removed) {
            this.end = this.stepBackward(last);
         }

         // Over A,B,C with next B and end C, removing B moves next to C; removing C instead moves
         // end back to B, so the walk returns B and stops.
         LinkedMap.Entry<K, V> upcoming = this.next;
         if (upcoming == removed) {
            LinkedMap.Entry<K, V> newEnd = this.end;
            if (upcoming != newEnd && newEnd != null) {
               this.next = this.stepForward(upcoming);
            } else {
               this.next = null;
            }
         }
      }

      public abstract LinkedMap.Entry<K, V> stepBackward(LinkedMap.Entry<K, V> entry);

      public abstract LinkedMap.Entry<K, V> stepForward(LinkedMap.Entry<K, V> entry);

      @Override
      public boolean hasNext() {
         return this.next != null;
      }

      /**
       * Returns the pending entry and advances, unless it was the end or the end is null, in which
       * case the cursor is exhausted.
       */
      @Override
      public LinkedMap.Entry<K, V> next() {
         LinkedMap.Entry<K, V> current = this.next;
         LinkedMap.Entry<K, V> last = this.end;
         if (current != last && last != null) {
            this.next = this.stepForward(current);
         } else {
            this.next = null;
         }

         return current;
      }
   }

   /**
    * Swaps the two steps, so its start lies toward tail and its end toward head.
    */
   public static class ReverseIterator<K, V> extends LinkedMap.ListCursor<K, V> {
      public ReverseIterator(LinkedMap.Entry<K, V> start, LinkedMap.Entry<K, V> end) {
         super(start, end);
      }

      @Override
      public LinkedMap.Entry<K, V> stepBackward(LinkedMap.Entry<K, V> entry) {
         return entry.next;
      }

      @Override
      public LinkedMap.Entry<K, V> stepForward(LinkedMap.Entry<K, V> entry) {
         return entry.prev;
      }
   }

   /**
    * Callback that LinkedMap.remove invokes on each registered iterator before unlinking the
    * entry.
    */
   public abstract static class RemovalListener<K, V> {
      public abstract void onRemoved(LinkedMap.Entry<K, V> entry);
   }
}
