/*
 * Exposes to-do items over GraphQL through one query that lists them and two mutations that create
 * and complete them, each delegating to the injected repository that holds the items.
 */
package example.graphql;

import example.repository.ToDo;
import example.repository.ToDoRepository;

import io.leangen.graphql.annotations.GraphQLMutation;
import io.leangen.graphql.annotations.GraphQLNonNull;
import io.leangen.graphql.annotations.GraphQLQuery;

import javax.inject.Singleton;
import java.util.List;

@Singleton
public class ToDoService {

    private final ToDoRepository toDoRepository;

    public ToDoService(ToDoRepository toDoRepository) {
        this.toDoRepository = toDoRepository;
    }

    @GraphQLQuery
    public List<ToDo> toDos() {
        return toDoRepository.findAll();
    }

    @GraphQLMutation
    public ToDo createToDo(@GraphQLNonNull String title) {
        return toDoRepository.create(title);
    }

    @GraphQLMutation
    public boolean completeToDo(@GraphQLNonNull String id) {
        // An unknown id gives false rather than an error; otherwise the item held in the
        // repository's map is marked completed in place, with no further repository call.
        ToDo toDo = toDoRepository.findById(id);
        if (toDo == null) {
            return false;
        }
        toDo.setCompleted(true);
        return true;
    }
}
