/*
 * Collects quiz results in order and keeps a running count of the correct ones.
 */
package app.quiz.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ResultList {
  public List<ResultItem> results;
  public int correctCount;

  public ResultList() {
      // The starting emptyList is immutable, which is why addResult always builds a new list
      // instead of appending in place.
      results = Collections.emptyList();
  }

    /**
     * Copies the old items into a new list one slot larger, appends the new item and swaps the
     * field, so a list handed out earlier never changes. For example, two results with one correct
     * plus a correct item gives three results and correctCount 2.
     */
    public final void addResult(ResultItem resultItem) {
    Collection<ResultItem> newResults;
    newResults = results;
    ArrayList<ResultItem> arrayList;
    arrayList = new ArrayList<>(newResults.size() + 1);
    arrayList.addAll(newResults);
    arrayList.add(resultItem);
    results = arrayList;
    if (resultItem.isCorrect) {
      correctCount++;
    }
  }
}
