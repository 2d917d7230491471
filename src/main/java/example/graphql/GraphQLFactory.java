package example.graphql;

import graphql.GraphQL;
import graphql.schema.GraphQLSchema;

import io.leangen.graphql.GraphQLSchemaGenerator;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;

import javax.inject.Singleton;

@Factory
public class GraphQLFactory {
	@Bean
	@Singleton
	public GraphQL graphQL(ToDoService toDoService) {
		// Operations are resolved against this one service instance rather than a class.
		GraphQLSchemaGenerator builder = new GraphQLSchemaGenerator().withOperationsFromSingleton(toDoService);

		GraphQLSchema schema = builder.generate();

		return GraphQL.newGraphQL(schema).build();
	}
}
