/*
 * Holds to-do items in memory by id, in insertion order, with each method synchronized on the
 * repository.
 */
package example.repository;

import javax.inject.Singleton;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Singleton
public class ToDoRepository {

    private final Map<String, ToDo> toDos = new LinkedHashMap<>();

    public synchronized List<ToDo> findAll() {
        return new ArrayList<>(toDos.values());
    }

    public synchronized ToDo findById(String id) {
        return toDos.get(id);
    }

    public synchronized ToDo create(String title) {
        // Ids count up from the current size, so an empty store gives "1" and the next item "2".
        ToDo toDo = new ToDo(String.valueOf(toDos.size() + 1), title);
        toDos.put(toDo.getId(), toDo);
        return toDo;
    }
}
